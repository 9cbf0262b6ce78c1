/* Stand-in for the billing library's acknowledgement at the bound store; the listener hears on the main thread. */
package b.a.a.a;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public class d0 implements Callable<Void> {

	public final BillingClientImpl client;
	public final AcknowledgePurchaseParams params;
	public final AcknowledgePurchaseResponseListener listener;

	public d0(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
		this.client = client;
		this.params = params;
		this.listener = listener;
	}

	@Override
	public Void call() {
		int responseCode = client.f.acknowledge(params.a);
		// The result always carries an empty debug message, whereas the billing library passes on
		// the store's message.
		client.handler.post(() -> listener.onAcknowledgePurchaseResponse(v.a(responseCode, "")));
		return null;
	}
}

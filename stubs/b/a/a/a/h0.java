/* Stand-in for the billing library's acknowledgement timeout: tells the listener of it. */
package b.a.a.a;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public class h0 implements Runnable {

	public final AcknowledgePurchaseResponseListener listener;

	public h0(AcknowledgePurchaseResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.onAcknowledgePurchaseResponse(v.m);
	}
}

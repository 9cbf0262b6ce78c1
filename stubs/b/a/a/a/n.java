/* Stand-in for the billing library's buy-intent request with extra parameters to the bound store. */
package b.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class n implements Callable<Bundle> {

	public final BillingClientImpl client;
	public final SkuDetails sku;
	public final String type;
	public final Bundle extras;

	/**
	 * apiVersion and params are dropped, though the billing library sends them on to the store.
	 */
	public n(BillingClientImpl client, int apiVersion, SkuDetails sku, String type, BillingFlowParams params,
			Bundle extras) {
		this.client = client;
		this.sku = sku;
		this.type = type;
		this.extras = extras;
	}

	@Override
	public Bundle call() {
		return client.f.getBuyIntent(sku.getSku(), type, extras);
	}
}

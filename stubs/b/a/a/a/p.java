/* Stand-in for the billing library's plain buy-intent request to the bound store. */
package b.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class p implements Callable<Bundle> {

	public final BillingClientImpl client;
	public final SkuDetails sku;
	public final String type;

	public p(BillingClientImpl client, SkuDetails sku, String type) {
		this.client = client;
		this.sku = sku;
		this.type = type;
	}

	@Override
	public Bundle call() {
		return client.f.getBuyIntent(sku.getSku(), type, new Bundle());
	}
}

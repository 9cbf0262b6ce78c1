/* Stand-in for the billing library's subscription-update buy-intent request to the bound store. */
package b.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class m implements Callable<Bundle> {

	public final BillingClientImpl client;
	public final BillingFlowParams params;
	public final SkuDetails sku;

	public m(BillingClientImpl client, BillingFlowParams params, SkuDetails sku) {
		this.client = client;
		this.params = params;
		this.sku = sku;
	}

	@Override
	public Bundle call() {
		Bundle extras = new Bundle();
		extras.putString("skusToReplace", params.c);
		return client.f.getBuyIntent(sku.getSku(), sku.getType(), extras);
	}
}

/* Stand-in for the billing library's purchases query against the bound store. */
package b.a.a.a;

import android.os.Bundle;

import b.b.b.a.e.e.b_2;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

public class o implements Callable<Purchase.PurchasesResult> {

	public final BillingClientImpl client;
	public final String type;

	public o(BillingClientImpl client, String type) {
		this.client = client;
		this.type = type;
	}

	@Override
	public Purchase.PurchasesResult call() {
		// Reads a single page with no signature check, whereas the billing library follows
		// continuation tokens.
		Bundle bundle = client.f.getPurchases(type);
		return new Purchase.PurchasesResult(v.a(b_2.a(bundle, "BillingClient"), b_2.g(bundle, "BillingClient")),
				y.purchases(bundle));
	}
}

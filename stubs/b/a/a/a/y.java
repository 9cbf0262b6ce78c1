/* Stand-in for the billing library's PURCHASES_UPDATED receiver: hands the purchases it gets to the listener. */
package b.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import b.b.b.a.e.e.b_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class y extends BroadcastReceiver {

	public final PurchasesUpdatedListener a;
	public boolean b_4;
	public final x c;

	public y(x manager, PurchasesUpdatedListener listener) {
		c = manager;
		a = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		a.onPurchasesUpdated(v.a(b_2.a(extras, "BillingBroadcastManager"), b_2.g(extras, "BillingBroadcastManager")),
				purchases(extras));
	}

	/**
	 * Unlike the billing library, signatures and the single-purchase keys are never read; only the
	 * data list is.
	 */
	public static List<Purchase> purchases(Bundle bundle) {
		List<Purchase> purchases = new ArrayList<>();
		ArrayList<String> jsons = bundle == null ? null : bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
		if (jsons != null) {
			for (String json : jsons) {
				try {
					purchases.add(new Purchase(json));
				} catch (JSONException e) {
					b_2.h("BillingHelper", "Got an exception trying to decode the purchase: " + e);
				}
			}
		}
		return purchases;
	}
}

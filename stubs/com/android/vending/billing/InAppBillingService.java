/*
 * Stand-in for the store's billing service, which is not on these machines: a Binder that only a test binds
 * as com.android.vending's service and fills. It sells the products that a test puts in and holds no purchase
 * by itself.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InAppBillingService extends Binder {

	public final Context context;
	/** product id to its SkuDetails JSON */
	public final Map<String, String> products = new HashMap<>();
	/** the in-app purchases' JSON, with productId, purchaseToken and acknowledged */
	public final List<JSONObject> purchases = new ArrayList<>();

	public InAppBillingService(Context context) {
		this.context = context;
	}

	public synchronized List<SkuDetails> getSkuDetails(String type, List<String> skus) throws JSONException {
		List<SkuDetails> details = new ArrayList<>();
		for (String sku : skus) {
			if (products.containsKey(sku) && new SkuDetails(products.get(sku)).getType().equals(type)) {
				details.add(new SkuDetails(products.get(sku)));
			}
		}
		return details;
	}

	public synchronized Bundle getBuyIntent(String sku, String type, Bundle extras) {
		Bundle bundle = new Bundle();
		if (!products.containsKey(sku)) {
			bundle.putInt("RESPONSE_CODE", 4);
		} else if (owned(sku)) {
			bundle.putInt("RESPONSE_CODE", 7);
		} else {
			Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("productId", sku)
					.putExtras(extras).setPackage("com.android.vending");
			bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
		}
		return bundle;
	}

	public synchronized Bundle getPurchases(String type) {
		// type is ignored and every held purchase is listed, whereas the store returns only
		// purchases of the asked type, with signatures and a response code.
		ArrayList<String> jsons = new ArrayList<>();
		for (JSONObject purchase : purchases) {
			jsons.add(purchase.toString());
		}
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", jsons);
		return bundle;
	}

	public synchronized int acknowledge(String purchaseToken) {
		for (JSONObject purchase : purchases) {
			if (purchase.optString("purchaseToken").equals(purchaseToken)) {
				try {
					purchase.put("acknowledged", true);
				} catch (JSONException e) {
					return 6;
				}
				return 0;
			}
		}
		return 8;
	}

	private boolean owned(String sku) {
		for (JSONObject purchase : purchases) {
			if (purchase.optString("productId").equals(sku)) {
				return true;
			}
		}
		return false;
	}
}

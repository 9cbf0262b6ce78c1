/* Stand-in for the billing library's purchase: c is its JSON. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {

	public final JSONObject c;

	/**
	 * Takes no signature, unlike the billing library's Purchase(json, signature).
	 */
	public Purchase(String json) throws JSONException {
		c = new JSONObject(json);
	}

	public static class PurchasesResult {
		public final List<Purchase> a;
		public final BillingResult b;

		public PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
			a = purchases;
			b = billingResult;
		}
	}
}

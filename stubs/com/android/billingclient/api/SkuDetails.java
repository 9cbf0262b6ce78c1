/* Stand-in for the billing library's product details: b is their JSON. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

	public final JSONObject b;

	public SkuDetails(String json) throws JSONException {
		// There is no empty-productId check, whereas the billing library throws for one.
		b = new JSONObject(json);
	}

	public String getSku() {
		return b.optString("productId");
	}

	public String getType() {
		return b.optString("type");
	}

	public String c() {
		return b.optString("packageName");
	}
}

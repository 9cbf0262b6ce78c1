/* Stand-in for the billing library's result: a is the response code, b the debug message. */
package com.android.billingclient.api;

public class BillingResult {

	public int a;
	public String b;

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		public int a;
		public String b = "";

		public BillingResult build() {
			BillingResult result = new BillingResult();
			result.a = a;
			result.b = b;
			return result;
		}
	}
}

/* Stand-in for the billing library's acknowledgement parameters: a is the purchase token. */
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {

	public String a;

	public AcknowledgePurchaseParams(Object unused) {
	}
}

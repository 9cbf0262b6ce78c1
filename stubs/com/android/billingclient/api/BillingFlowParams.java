/* Stand-in for the billing library's purchase parameters: g is the list of SkuDetails to buy. */
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingFlowParams {

	public String a;
	public String b;
	public String c;
	public String d;
	public String e;
	public int f;
	public ArrayList<SkuDetails> g;
	public boolean h;

	public BillingFlowParams(Object unused) {
	}
}

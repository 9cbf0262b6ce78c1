/* Stand-in for the billing library's client type. */
package com.android.billingclient.api;

public abstract class BillingClient {
}

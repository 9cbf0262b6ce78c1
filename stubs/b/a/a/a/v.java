/* Stand-in for the billing library's ready results, each with the response code its callers name. */
package b.a.a.a;

import com.android.billingclient.api.BillingResult;

public class v {

	public static final BillingResult b_4 = a(-2, "Client doesn't support acknowledging purchases.");
	public static final BillingResult c = a(3, "Billing service unavailable on device.");
	public static final BillingResult d = a(5, "Client is already in the process of connecting to billing service.");
	public static final BillingResult g_2 = a(5, "SKU type can't be empty.");
	public static final BillingResult h = a(-2, "Client doesn't support extra params.");
	public static final BillingResult i = a(5, "Invalid purchase token.");
	public static final BillingResult j = a(6, "An internal error occurred.");
	public static final BillingResult k = a(0, "");
	public static final BillingResult l = a(-1, "Service connection is disconnected.");
	public static final BillingResult m = a(-3, "Timeout communicating with service.");
	public static final BillingResult n = a(-2, "Client doesn't support subscriptions.");
	public static final BillingResult o = a(-2, "Client doesn't support subscriptions update.");

	public static BillingResult a(int responseCode, String debugMessage) {
		BillingResult.Builder builder = BillingResult.newBuilder();
		builder.a = responseCode;
		builder.b = debugMessage;
		return builder.build();
	}
}

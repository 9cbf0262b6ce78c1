/*
 * Continues startup once billing setup finishes. If billingResult.a is not 0, it only logs.
 * Otherwise it runs getSkuDetails for "inapp" with context.skuList on the client's f, submitted
 * through c, and waits at most 5000 ms for the result. It then stores the list in
 * context.skuDetailsList and posts checkAdsPurchase onto the decor view. A disconnect is only
 * logged.
 */
package app.protect.listeners;

import android.util.Log;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.melvalin.protectpdf.ProtectPdfActivity;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Once billing is set up, looks up the ad-removal item and checks the purchases. On a failure the ads
 * that onCreate loaded stay.
 */
public class BillingSetupListener implements BillingClientStateListener {

	public ProtectPdfActivity context;

	public BillingSetupListener(ProtectPdfActivity context) {
		this.context = context;
	}

	@Override
	public void onBillingSetupFinished(BillingResult billingResult) {
		if (billingResult.a != 0) {
			Log.v("trace", "billing setup failed: " + billingResult.a + " " + billingResult.b);
			return;
		}
		// Query the details of the one-time items
		BillingClientImpl defaultBillingClient = (BillingClientImpl) context.billingClient;
		Future future = defaultBillingClient.c(
				() -> defaultBillingClient.f.getSkuDetails("inapp", context.skuList), 5000L, null);
		try {
			// A timeout, an interruption or a failed query ends up in the catch, which leaves
			// skuDetailsList as it was and skips checkAdsPurchase.
			context.skuDetailsList = (List) future.get(5000L, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			Log.v("trace", "sku details query failed", e);
			return;
		}
		// checkAdsPurchase needs the options menu, which is made once the window is shown
		context.getWindow().getDecorView().post(() -> ProtectPdfActivity.checkAdsPurchase(context));
	}

	@Override
	public void onBillingServiceDisconnected() {
		Log.v("trace", "billing service disconnected");
	}
}

/*
 * Robolectric tests of the ad-removal purchase flow. store() builds a fake store: an
 * InAppBillingService bound for the billing BIND intent of the vending package, offering "noads".
 * Each test starts the activity through ProtectPdfActivityTest.start and checks the ad view, the
 * remove_ads item and how often the ads SDK logs its start. Adding PURCHASE to store.purchases
 * makes the item already bought.
 */
package com.melvalin.protectpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import b.b.b.a.e.a.lk2;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.InAppBillingService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	/**
	 * An unacknowledged noads purchase; the last test checks that the flow turns acknowledged to
	 * true.
	 */
	static final String PURCHASE = "{\"productId\":\"noads\",\"purchaseToken\":\"token-1\",\"acknowledged\":false}";

	/** The store that a device with billing has, selling sku_noads. */
	static InAppBillingService store() {
		Application app = RuntimeEnvironment.getApplication();
		InAppBillingService store = new InAppBillingService(app);
		store.products.put("noads", "{\"productId\":\"noads\",\"type\":\"inapp\"}");
		ResolveInfo info = new ResolveInfo();
		info.serviceInfo = new ServiceInfo();
		info.serviceInfo.packageName = "com.android.vending";
		info.serviceInfo.name = InAppBillingService.class.getName();
		// Both registrations are needed: the resolve info lets the BIND intent resolve to the
		// vending package, and the bind mapping makes binding to that component hand back this
		// store.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(
				new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), info);
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName("com.android.vending", info.serviceInfo.name), store);
		return store;
	}

	static boolean removeAdsEnabled(ProtectPdfActivity activity) {
		return activity.optionsMenu.findItem(R.id.remove_ads).isEnabled();
	}

	static long adsInitialisations() {
		// Counts AdsInitListener's trace messages to see how often the ads SDK finished starting.
		return ShadowLog.getLogsForTag("trace").stream().filter(log -> log.msg.equals("mobile ads initialized")).count();
	}

	@Test
	public void withoutABillingServiceTheScreenWorksAndTheAdStays() {
		// There is no store() call here, so billing never becomes ready; the ad stays, remove_ads
		// stays disabled and the work panel still shows.
		ProtectPdfActivity activity = ProtectPdfActivityTest.start();
		assertFalse(((BillingClientImpl) activity.billingClient).isReady());
		assertTrue(activity.findViewById(R.id.adView).isShown());
		assertFalse(removeAdsEnabled(activity));
		assertTrue(activity.findViewById(R.id.layout_input).isShown());
	}

	@Test
	public void unpaidTheItemIsOfferedAndTheAdsSdkStartsOnce() {
		store();
		lk2.c().c = false;
		ProtectPdfActivity activity = ProtectPdfActivityTest.start();
		assertEquals("noads", activity.skuDetailsList.get(0).getSku());
		assertTrue(removeAdsEnabled(activity));
		assertTrue(activity.findViewById(R.id.adView).isShown());
		assertEquals(1, adsInitialisations());
		// A later checkAdsPurchase must not start the SDK a second time.
		ProtectPdfActivity.checkAdsPurchase(activity);
		assertEquals(1, adsInitialisations());
	}

	@Test
	public void removeAdsOpensThePurchaseScreenUnlessTheStoreRefuses() throws Exception {
		InAppBillingService store = store();
		ProtectPdfActivity activity = ProtectPdfActivityTest.start();
		// While the item is unpaid, remove_ads starts ProxyBillingActivity with a BUY_INTENT
		// extra; once the store holds the purchase, the same click starts nothing.
		shadowOf(activity).clickMenuItem(R.id.remove_ads);
		Intent purchase = shadowOf(activity).getNextStartedActivity();
		assertEquals(ProxyBillingActivity.class.getName(), purchase.getComponent().getClassName());
		assertNotNull(purchase.getParcelableExtra("BUY_INTENT"));

		store.purchases.add(new JSONObject(PURCHASE));
		shadowOf(activity).clickMenuItem(R.id.remove_ads);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aDonePurchaseIsAcknowledgedAndTheAdGoes() throws Exception {
		InAppBillingService store = store();
		ProtectPdfActivity activity = ProtectPdfActivityTest.start();
		shadowOf(activity).clickMenuItem(R.id.remove_ads);
		// Builds the proxy from the started intent, as the system would, and checks that it
		// launched the store's intent sender.
		ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		assertNotNull(shadowOf(proxy).getLastIntentSenderRequest());

		// the store's purchase screen sells the item
		store.purchases.add(new JSONObject(PURCHASE));
		Bundle bought = new Bundle();
		bought.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(PURCHASE)));
		// Hands the proxy an OK result that carries the purchase in INAPP_PURCHASE_DATA_LIST; the
		// proxy must then finish.
		proxy.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtras(bought));
		assertTrue(proxy.isFinishing());
		// The rest of the flow runs asynchronously, so this polls up to 100 times, 20 ms apart
		// (about 2 s), idling the main looper until the ad is no longer VISIBLE.
		for (int i = 0; i < 100 && activity.findViewById(R.id.adView).getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(store.purchases.get(0).getBoolean("acknowledged"));
		assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
		assertFalse(removeAdsEnabled(activity));
	}
}

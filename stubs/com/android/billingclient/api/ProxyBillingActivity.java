/* Stand-in for the billing library's purchase screen host: starts the store's buy intent and reports its outcome. */
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

import b.b.b.a.e.e.b_2;

public class ProxyBillingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts the buy intent on every create, whereas the billing library skips this when
		// restoring saved state.
		PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
		try {
			startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			b_2.h("ProxyBillingActivity", "Got exception while trying to start a purchase flow: " + e);
			onActivityResult(100, RESULT_CANCELED, null);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bundle extras = data == null ? null : data.getExtras();
		ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
		receiver.send(extras == null ? 1 : b_2.a(extras, "ProxyBillingActivity"), extras);
		finish();
	}
}

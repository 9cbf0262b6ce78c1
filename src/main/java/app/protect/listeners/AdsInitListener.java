/*
 * Logs "mobile ads initialized" under tag "trace" once the Mobile Ads SDK reports it has finished
 * starting; nothing else happens here.
 */
package app.protect.listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.melvalin.protectpdf.ProtectPdfActivity;

/**
 * Told when the Mobile Ads SDK has been initialised.
 */
public class AdsInitListener implements OnInitializationCompleteListener {

	public ProtectPdfActivity context;

	public AdsInitListener(ProtectPdfActivity context) {
		this.context = context;
	}

	@Override
	public void onInitializationComplete(InitializationStatus initializationStatus) {
		// BillingTest counts this exact tag and message, so changing either breaks its checks.
		Log.v("trace", "mobile ads initialized");
	}
}

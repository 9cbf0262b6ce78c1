/*
 * Passes an Encrypt button press to ProtectPdfActivity.startEncryption with the stored activity,
 * where all the encryption work happens.
 */
package app.protect.listeners;

import android.view.View;

import com.melvalin.protectpdf.ProtectPdfActivity;

/**
 * Encrypt button: protects the loaded document with the typed password.
 */
public class EncryptClickListener implements View.OnClickListener {

	public ProtectPdfActivity context;

	public EncryptClickListener(ProtectPdfActivity context) {
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		ProtectPdfActivity.startEncryption(context);
	}
}

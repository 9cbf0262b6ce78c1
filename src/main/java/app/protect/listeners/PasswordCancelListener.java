/*
 * Negative button of the password prompt: it only cancels the dialog and leaves the activity's
 * password and loaded state untouched.
 */
package app.protect.listeners;

import android.content.DialogInterface;

import com.melvalin.protectpdf.ProtectPdfActivity;

/**
 * "Cancel" of the password prompt: closes it.
 */
public class PasswordCancelListener implements DialogInterface.OnClickListener {

	public ProtectPdfActivity context;

	public PasswordCancelListener(ProtectPdfActivity context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}

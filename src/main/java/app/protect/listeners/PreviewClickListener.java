/*
 * Opens the activity's pdfUri as application/pdf in any app that handles ACTION_VIEW, granting
 * that app read access to the URI. If no viewer exists, a short "Error on Preview" toast is shown
 * instead of the exception escaping.
 */
package app.protect.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melvalin.protectpdf.ProtectPdfActivity;

/**
 * Preview button: opens the loaded PDF in a PDF viewer.
 */
public class PreviewClickListener implements View.OnClickListener {

	public ProtectPdfActivity context;

	public PreviewClickListener(ProtectPdfActivity context) {
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(context.pdfUri, "application/pdf");
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			context.startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			Toast.makeText(context, "Error on Preview", Toast.LENGTH_SHORT).show();
		}
	}
}

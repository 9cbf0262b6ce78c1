/*
 * Positive button of the password prompt: copies the typed text into context.password, then starts
 * a new LoadTask on the activity. The tests show that a wrong password brings up a fresh prompt.
 */
package app.protect.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.melvalin.protectpdf.ProtectPdfActivity;

/**
 * "Open" of the password prompt: loads the file again with the typed password.
 */
public class PasswordOpenListener implements DialogInterface.OnClickListener {

	public ProtectPdfActivity context;
	public EditText userInput;

	public PasswordOpenListener(ProtectPdfActivity context, EditText userInput) {
		this.context = context;
		this.userInput = userInput;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		context.password = userInput.getText().toString();
		context.new LoadTask().execute();
	}
}

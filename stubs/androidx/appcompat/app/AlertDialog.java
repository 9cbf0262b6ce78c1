/* Stand-in for androidx.appcompat's AlertDialog: its Builder makes a framework dialog from P. */
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {

	public static class Builder {
		public final AlertController.AlertParams P;

		public Builder(Context context) {
			P = new AlertController.AlertParams(context);
		}

		/**
		 * Only the view, the cancelable flag and two buttons reach the built dialog, unlike
		 * AppCompat, which applies everything set in P.
		 */
		public android.app.AlertDialog create() {
			return new android.app.AlertDialog.Builder(P.mContext)
					.setView(P.mView)
					.setCancelable(P.mCancelable)
					.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
					.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
					.create();
		}
	}
}

/* Stand-in for androidx.appcompat's AlertController: only the parameters of a dialog. */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

	/**
	 * This stub holds only fields, whereas appcompat's AlertParams also has apply, which copies
	 * these settings into an AlertController.
	 */
	public static class AlertParams {
		public final Context mContext;
		public View mView;
		public int mViewLayoutResId;
		public boolean mViewSpacingSpecified;
		public boolean mCancelable = true;
		public CharSequence mPositiveButtonText;
		public DialogInterface.OnClickListener mPositiveButtonListener;
		public CharSequence mNegativeButtonText;
		public DialogInterface.OnClickListener mNegativeButtonListener;

		public AlertParams(Context context) {
			mContext = context;
		}
	}
}

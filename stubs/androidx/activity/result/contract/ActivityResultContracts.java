/* Stand-in for androidx.activity's ActivityResultContracts: the document picker. */
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ActivityResultContracts {

	public static class OpenDocument extends ActivityResultContract<String[], Uri> {
		@Override
		public Intent createIntent(Context context, String[] input) {
			return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, input).setType("*/*");
		}

		@Override
		public Uri parseResult(int resultCode, Intent intent) {
			return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
		}
	}
}

/* Stand-in for androidx.activity's ActivityResultLauncher. */
package androidx.activity.result;

import android.os.Bundle;

public abstract class ActivityResultLauncher<I> {
	/**
	 * Takes a Bundle in this stub, where androidx takes ActivityOptionsCompat.
	 */
	public abstract void launch(I input, Bundle options);
}

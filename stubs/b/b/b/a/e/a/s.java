/* Stand-in for the Mobile Ads flags: v2, initialisation available, defaults to on. */
package b.b.b.a.e.a;

import android.content.Context;

public class s {

	public static final i<Boolean> v2 = new i<>(true);

	public static void a(Context context) {
	}
}

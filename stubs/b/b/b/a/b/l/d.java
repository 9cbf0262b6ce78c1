/* Stand-in for the Mobile Ads logger. */
package b.b.b.a.b.l;

import android.util.Log;

public class d {

	public static void m2(String msg, Throwable throwable) {
		Log.w("Ads", msg, throwable);
	}

	public static void I2(String msg) {
		Log.i("Ads", msg);
	}

	public static void q2(String msg, Throwable throwable) {
		Log.e("Ads", msg, throwable);
	}
}

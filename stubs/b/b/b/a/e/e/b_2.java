/* Stand-in for the billing library's helper: reads a store bundle's response code and debug message, and logs. */
package b.b.b.a.e.e;

import android.os.Bundle;
import android.util.Log;

public class b_2 {

	public static int a(Bundle bundle, String tag) {
		if (bundle == null) {
			h(tag, "Unexpected null bundle received!");
			return 6;
		}
		// A code stored as a Long reads as 0 here, whereas the billing library converts it to an
		// int.
		return bundle.getInt("RESPONSE_CODE");
	}

	public static String g(Bundle bundle, String tag) {
		return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
	}

	public static void e(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void h(String tag, String msg) {
		Log.w(tag, msg);
	}
}

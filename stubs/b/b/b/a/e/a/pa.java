/* Stand-in for the Mobile Ads adapter registry: keeps the application context. */
package b.b.b.a.e.a;

import android.content.Context;

public class pa {

	public static pa b_4;

	public Context context;

	public void b(Context context, String appId) {
		this.context = context.getApplicationContext();
	}
}

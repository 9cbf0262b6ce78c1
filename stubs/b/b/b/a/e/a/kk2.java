/* Stand-in for the Mobile Ads initialisation task: logs the app it ran for. */
package b.b.b.a.e.a;

import android.content.Context;

public class kk2 implements Runnable {

	public final Context context;

	public kk2(lk2 manager, Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		b.b.b.a.b.l.d.I2("Mobile Ads initialised for " + context.getPackageName());
	}
}

/* Stand-in for the Mobile Ads settings manager, one per process: c tells that it was initialised. */
package b.b.b.a.e.a;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class lk2 {

	private static final lk2 instance = new lk2();

	public final Object a_5 = new Object();
	public cj2 b_4;
	public boolean c;
	public RequestConfiguration e = new RequestConfiguration();
	public InitializationStatus f;

	public static lk2 c() {
		return instance;
	}

	public void b(Context context) {
		if (b_4 == null) {
			b_4 = new cj2();
		}
	}

	public String a() {
		return "stand-in";
	}

	public class a_2 {
		public final OnInitializationCompleteListener listener;

		public a_2(OnInitializationCompleteListener listener, Object unused) {
			this.listener = listener;
		}

		public void a(InitializationStatus status) {
			listener.onInitializationComplete(status);
		}
	}
}

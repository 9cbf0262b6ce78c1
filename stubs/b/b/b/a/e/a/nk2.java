/* Stand-in for the Mobile Ads task that hands the listener the manager's status. */
package b.b.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class nk2 implements Runnable {

	public final lk2 manager;
	public final OnInitializationCompleteListener listener;

	public nk2(lk2 manager, OnInitializationCompleteListener listener) {
		this.manager = manager;
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.onInitializationComplete(manager.f);
	}
}

/* Stand-in for the Mobile Ads settings service: initialises at once and tells the status listener. */
package b.b.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class cj2 implements InitializationStatus {

	public lk2.a_2 statusListener;
	public gl2 configuration;

	public void S1(lk2.a_2 listener) throws RemoteException {
		statusListener = listener;
	}

	public void c2(ua creator) throws RemoteException {
	}

	public void G0() throws RemoteException {
		if (statusListener != null) {
			statusListener.a(this);
		}
	}

	public void q7(String adUnitId, b.b.b.a.c.b_2<Runnable> task) throws RemoteException {
		task.a.run();
	}

	public void Y6(gl2 requestConfiguration) throws RemoteException {
		configuration = requestConfiguration;
	}
}

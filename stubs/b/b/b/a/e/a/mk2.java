/* Stand-in for the Mobile Ads status given when initialisation is unavailable. */
package b.b.b.a.e.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class mk2 implements InitializationStatus {

	public mk2(lk2 manager) {
	}
}

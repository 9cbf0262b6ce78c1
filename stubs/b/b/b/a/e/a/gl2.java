/* Stand-in for the Mobile Ads request configuration parcel. */
package b.b.b.a.e.a;

import com.google.android.gms.ads.RequestConfiguration;

public class gl2 {

	public final RequestConfiguration a;

	public gl2(RequestConfiguration configuration) {
		a = configuration;
	}
}

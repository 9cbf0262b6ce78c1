/* Stand-in for the Mobile Ads request: n is its request agent. */
package com.google.android.gms.ads;

public class AdRequest {

	public String n;

	public static class Builder {
		public final AdRequest a = new AdRequest();

		public AdRequest build() {
			return a;
		}
	}
}

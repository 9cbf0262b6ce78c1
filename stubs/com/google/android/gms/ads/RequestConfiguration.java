/* Stand-in for the Mobile Ads request configuration: a and b are its two tags, -1 when unset. */
package com.google.android.gms.ads;

public class RequestConfiguration {
	public int a = -1;
	public int b = -1;
}

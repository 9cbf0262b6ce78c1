/* Stand-in for the billing library's broadcast manager: a its context, b its purchases receiver. */
package b.a.a.a;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class x {

	public final Context a;
	public final y b;

	public x(Context context, PurchasesUpdatedListener listener) {
		a = context;
		b = new y(this, listener);
	}
}

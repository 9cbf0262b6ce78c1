/* Stand-in for a Mobile Ads flag: a is its default value. */
package b.b.b.a.e.a;

public class i<T> {

	public final T a;

	public i(T defaultValue) {
		a = defaultValue;
	}
}

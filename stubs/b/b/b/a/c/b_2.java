/* Stand-in for the Mobile Ads object wrapper. */
package b.b.b.a.c;

public class b_2<T> {

	public final T a;

	public b_2(T object) {
		a = object;
	}
}

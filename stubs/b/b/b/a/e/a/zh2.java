/* Stand-in for the Mobile Ads flag store: f gives each flag's value, its default. */
package b.b.b.a.e.a;

public class zh2 {

	public static final zh2 j = new zh2();

	public final Flags f = new Flags();

	public static class Flags {
		public <T> T a(i<T> flag) {
			return flag.a;
		}
	}
}

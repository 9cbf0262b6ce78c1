/* Stand-in for the PDF library's wrong-password error. */
package b.d.b.f.d;

import java.io.IOException;

public class c_2 extends IOException {
	public c_2(String message) {
		super(message);
	}
}

/* Stand-in for the PDF library's password protection: a is its permissions; b_2.g hands it on to PDFBox. */
package b.d.b.f.d;

public class o {

	public final String ownerPassword;
	public final String userPassword;
	public a_2 a;

	public o(String ownerPassword, String userPassword, a_2 permissions) {
		this.ownerPassword = ownerPassword;
		this.userPassword = userPassword;
		a = permissions;
	}
}

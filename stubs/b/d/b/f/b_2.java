/* Stand-in for the PDF library's document, handing the work on to PDFBox's PDDocument. */
package b.d.b.f;

import b.d.b.f.d.o;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class b_2 {

	public final PDDocument pdf;
	public final b.d.b.a.e d;
	public c_2 e;

	public b_2(PDDocument pdf) {
		this.pdf = pdf;
		d = new b.d.b.a.e(pdf.getDocument());
	}

	public static b_2 f(InputStream input, String password) throws IOException {
		try {
			return new b_2(PDDocument.load(input, password));
		} catch (InvalidPasswordException e) {
			throw new b.d.b.f.d.c_2(e.getMessage());
		}
	}

	public void g(o policy) throws IOException {
		pdf.protect(new StandardProtectionPolicy(policy.ownerPassword, policy.userPassword, policy.a));
	}

	public void h(File file) throws IOException {
		pdf.save(file);
	}

	public void close() throws IOException {
		pdf.close();
	}
}

/* Stand-in for the PDF library's document catalog: a is its dictionary. */
package b.d.b.f;

import b.d.b.a.d;

import org.apache.pdfbox.cos.COSDictionary;

public class c_2 {

	public final d a;

	public c_2(b_2 document, d root) {
		a = root;
	}

	public c_2(b_2 document) {
		// Unlike PDFBox, the new root gets no /Type /Catalog entry and is not put in the trailer.
		this(document, new d(new COSDictionary()));
	}
}

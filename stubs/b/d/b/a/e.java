/* Stand-in for the PDF library's low-level document: h_2 is its trailer. */
package b.d.b.a;

import org.apache.pdfbox.cos.COSDocument;

public class e {

	public final d h_2;

	public e(COSDocument document) {
		h_2 = new d(document.getTrailer());
	}
}

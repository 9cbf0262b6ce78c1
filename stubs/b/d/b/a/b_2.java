/* Stand-in for the PDF library's base object, wrapping PDFBox's COSBase. */
package b.d.b.a;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;

public class b_2 {

	public final COSBase cos;

	public b_2(COSBase cos) {
		this.cos = cos;
	}

	public static b_2 wrap(COSBase cos) {
		if (cos instanceof COSDictionary) {
			return new d((COSDictionary) cos);
		}
		return cos == null ? null : new b_2(cos);
	}
}

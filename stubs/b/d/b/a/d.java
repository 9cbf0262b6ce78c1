/* Stand-in for the PDF library's dictionary, handing on to PDFBox's COSDictionary. */
package b.d.b.a;

import org.apache.pdfbox.cos.COSDictionary;

public class d extends b_2 {

	public d(COSDictionary dictionary) {
		super(dictionary);
	}

	public b_2 z(i key) {
		return wrap(((COSDictionary) cos).getDictionaryObject(key.name));
	}

	public int C(i key, int defaultValue) {
		return ((COSDictionary) cos).getInt(key.name, defaultValue);
	}
}

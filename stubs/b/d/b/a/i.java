/* Stand-in for the PDF library's name, wrapping PDFBox's COSName. */
package b.d.b.a;

import org.apache.pdfbox.cos.COSName;

public class i {

	public static final i w0 = new i(COSName.ROOT);
	public static final i o0 = new i(COSName.PAGES);
	public static final i A = new i(COSName.COUNT);

	public final COSName name;

	public i(COSName name) {
		this.name = name;
	}
}

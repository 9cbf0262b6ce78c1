/* Stand-in for the PDF library's access permissions: PDFBox's AccessPermission, all granted. */
package b.d.b.f.d;

import org.apache.pdfbox.pdmodel.encryption.AccessPermission;

public class a_2 extends AccessPermission {
}

// Stand-in for the PDF pager adapter of the PdfViewPager library (es.voghdev.pdfviewpager), which
// no registry serves: BasePDFPagerAdapter with the fields the app's pager sets.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;

import pdf.PdfDecoder;

public class PDFPagerAdapter extends BasePDFPagerAdapter {
    /** The helper the adapter was built with. */
    public Object i;
    /** Decoder of the document's pages. */
    public PdfDecoder j;

    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
        i = context;
    }

    public PDFPagerAdapter(Context context, String pdfPath, Object helper) {
        super(context, pdfPath);
        i = helper;
    }
}

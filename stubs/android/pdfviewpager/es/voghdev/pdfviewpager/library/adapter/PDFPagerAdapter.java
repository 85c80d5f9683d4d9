// Stand-in for the pdfviewpager library's PDFPagerAdapter (no registry serves the library).
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;

public class PDFPagerAdapter extends BasePDFPagerAdapter {
    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }

    /** The third argument is the app's renderer helper; the platform renderer does the work here. */
    public PDFPagerAdapter(Context context, String pdfPath, Object renderHelper) {
        super(context, pdfPath);
    }
}

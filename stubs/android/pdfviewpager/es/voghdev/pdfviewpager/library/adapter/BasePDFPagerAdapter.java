// Stand-in for the page adapter of the pdfviewpager library (es.voghdev.pdfviewpager), which no
// registry serves: opens a PDF file with the platform's PdfRenderer and shows one page per view.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

import pdf.PdfDecoder;

public class BasePDFPagerAdapter extends PagerAdapter {
    /** The context the pages are shown in. */
    public Context i;
    /** Render scale of a page (2.0 renders at twice the page's size in points). */
    public float f = 1.0f;
    /** Pages kept on each side of the shown one. */
    public int g = 1;
    public PdfDecoder j = new PdfDecoder();
    protected final String pdfPath;
    protected PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;

    /** A relative path names a file in the cache folder, where downloads are saved. */
    public BasePDFPagerAdapter(Context context, String pdfPath) {
        this.i = context;
        this.pdfPath = pdfPath;
        File file = pdfPath == null ? null : new File(pdfPath);
        if (file != null && !file.isAbsolute()) {
            file = new File(context.getCacheDir(), pdfPath);
        }
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(i);
        page.setImageBitmap(j.render(renderer, position, f));
        container.addView(page, -1, -1);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        try {
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        renderer = null;
        descriptor = null;
    }
}

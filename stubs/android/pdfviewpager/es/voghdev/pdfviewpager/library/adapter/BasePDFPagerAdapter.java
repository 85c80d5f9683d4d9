// Stand-in for the pager adapter base of the PdfViewPager library (es.voghdev.pdfviewpager),
// which no registry serves: shows each page of a PDF file as an image, drawn with the platform's
// PdfRenderer.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

public class BasePDFPagerAdapter extends PagerAdapter {
    protected final Context context;
    protected final String pdfPath;
    /** Scale of a drawn page against its size in points. */
    public float f = 1.0f;
    /** Pages kept drawn on each side of the shown one. */
    public int g = 1;
    protected PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;

    public BasePDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        this.pdfPath = pdfPath;
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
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
        ImageView view = new ImageView(context);
        view.setImageBitmap(renderPage(position));
        container.addView(view, -1, -1);
        return view;
    }

    protected Bitmap renderPage(int position) {
        PdfRenderer.Page page = renderer.openPage(position);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * f)),
                Math.max(1, (int) (page.getHeight() * f)), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        return bitmap;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Closes the document and its file. */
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

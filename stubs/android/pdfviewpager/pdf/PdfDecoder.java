// Stand-in for the pdfviewpager library's page renderer (no registry serves the library).
package pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;

public class PdfDecoder {
    /** Page number `index` drawn on white at `scale` times its size in points. */
    public Bitmap render(PdfRenderer renderer, int index, float scale) {
        PdfRenderer.Page page = renderer.openPage(index);
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * scale)),
                    Math.max(1, (int) (page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }
}

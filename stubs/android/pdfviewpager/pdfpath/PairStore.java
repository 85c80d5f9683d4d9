// Stand-in for the file helper of the PdfViewPager library, which no registry serves (the app
// names it under this package): where a downloaded document was saved.
package pdfpath;

import com.braritro.baselib.BaseLib;

import java.io.File;

public final class PairStore {
    private PairStore() {
    }

    /** The cache file that CustomRemotePDFViewPager downloads the url to. */
    public static String resolvePath(String url) {
        return new File(BaseLib.getContext().getCacheDir(), pdf.PairStore.extractFileName(url)).getAbsolutePath();
    }
}

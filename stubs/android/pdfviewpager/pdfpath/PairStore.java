// Stand-in for the pdfviewpager library's file-name helper as the remote viewer imports it.
package pdfpath;

public class PairStore {
    /** The cache-relative name a downloaded URL was saved under. */
    public static String resolvePath(String url) {
        return pdf.PairStore.extractFileName(url);
    }
}

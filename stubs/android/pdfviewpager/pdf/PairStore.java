// Stand-in for the pdfviewpager library's file-name helper (no registry serves the library).
package pdf;

public class PairStore {
    /** The last path segment of a URL, without its query: the name a download is saved under. */
    public static String extractFileName(String url) {
        if (url == null) return "";
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}

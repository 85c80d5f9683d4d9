// Stand-in for the file helper of the PdfViewPager library, which no registry serves (the app
// names it under this package): the file name a download is saved under.
package pdf;

public final class PairStore {
    private PairStore() {
    }

    /** The last path segment of the url, without its query. */
    public static String extractFileName(String url) {
        String name = url == null ? "" : url;
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        return name.substring(name.lastIndexOf('/') + 1);
    }
}

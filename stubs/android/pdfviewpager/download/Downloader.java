// Stand-in for the download part of the PdfViewPager library, which no registry serves (the app
// names it under this package): what a download reports to.
package download;

public interface Downloader {
    void reportSuccess(String url, String destinationPath);

    void reportFailure(Exception e);

    void reportProgress(int progress, int total);

    /** Hears how a download of a document goes. */
    interface PdfLoadListener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}

// Stand-in for the pdfviewpager library's downloader (no registry serves the library).
package download;

public interface Downloader {
    interface PdfLoadListener {
        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);

        void onSuccess(String url, String destinationPath);
    }

    void progress(int done, int total);

    void success(String url, String destinationPath);

    void failure(Exception e);
}

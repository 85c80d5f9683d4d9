// Stand-in for the pdfviewpager library's downloader that reports on a Handler's thread.
package download;

import android.os.Handler;

public class HandlerDownloader implements Downloader {
    private final Handler handler;
    private final Downloader.PdfLoadListener listener;

    public HandlerDownloader(Handler handler, Downloader.PdfLoadListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void progress(int done, int total) {
        handler.post(() -> listener.onProgressUpdate(done, total));
    }

    @Override
    public void success(String url, String destinationPath) {
        handler.post(() -> listener.onSuccess(url, destinationPath));
    }

    @Override
    public void failure(Exception e) {
        handler.post(() -> listener.onFailure(e));
    }
}

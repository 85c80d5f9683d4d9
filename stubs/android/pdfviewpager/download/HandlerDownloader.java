// Stand-in for the download part of the PdfViewPager library, which no registry serves (the app
// names it under this package): passes what a download reports to the listener on the handler's
// thread.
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
    public void reportSuccess(String url, String destinationPath) {
        handler.post(() -> listener.onSuccess(url, destinationPath));
    }

    @Override
    public void reportFailure(Exception e) {
        handler.post(() -> listener.onFailure(e));
    }

    @Override
    public void reportProgress(int progress, int total) {
        handler.post(() -> listener.onProgressUpdate(progress, total));
    }
}

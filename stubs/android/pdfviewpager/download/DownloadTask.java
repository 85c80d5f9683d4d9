// Stand-in for the download part of the PdfViewPager library, which no registry serves (the app
// names it under this package): fetches the url into the file and reports to the downloader.
package download;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask implements Runnable {
    private final Downloader downloader;
    private final String path;
    private final String url;

    public DownloadTask(Downloader downloader, String path, String url) {
        this.downloader = downloader;
        this.path = path;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[8192];
                int done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    downloader.reportProgress(done, total);
                }
            } finally {
                connection.disconnect();
            }
            downloader.reportSuccess(url, path);
        } catch (Exception e) {
            downloader.reportFailure(e);
        }
    }
}

// Stand-in for the pdfviewpager library's download job: saves a URL to a file and reports to the
// downloader (no registry serves the library).
package download;

import java.io.FileOutputStream;
import java.io.IOException;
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
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[8192];
                int done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    downloader.progress(done, total);
                }
            } finally {
                connection.disconnect();
            }
            downloader.success(url, path);
        } catch (IOException | RuntimeException e) {
            downloader.failure(e);
        }
    }
}

// Stand-in for the pdfviewpager library's load listener (no registry serves the library).
package download.listener;

import download.Downloader;

public interface PdfLoadListener extends Downloader.PdfLoadListener {
}

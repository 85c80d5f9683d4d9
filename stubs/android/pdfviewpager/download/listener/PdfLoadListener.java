// Stand-in for the download listener of the PdfViewPager library, which no registry serves (the
// app names it under this package as well as Downloader.PdfLoadListener).
package download.listener;

import download.Downloader;

public interface PdfLoadListener extends Downloader.PdfLoadListener {
}

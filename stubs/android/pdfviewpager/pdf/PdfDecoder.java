// Stand-in for the page decoder of the PdfViewPager library, which no registry serves (the app
// names it under this package); pages are drawn by BasePDFPagerAdapter.
package pdf;

public class PdfDecoder {
}

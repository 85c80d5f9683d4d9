/*
 * Vertical pager that shows a PDF opened with a password: the first constructor builds a
 * PDFPagerAdapter from the context, the password and a helper object, sets several adapter fields
 * and attaches it. The attribute constructor attaches no adapter.
 */
package com.teltator.installer.main.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.util.Objects;

import org.apache.commons.compress.archivers.sevenz.SdkUtils;

import pdf.PdfDecoder;

public class CustomPDFViewPager extends VerticalViewPager {
    /**
     * Initializes the view pager
     *
     * @param context        Android activity context
     */
    public CustomPDFViewPager(Context context, String pdfPassword) {
        super(context);
        SdkUtils pdfiumCore = new SdkUtils();
        PdfDecoder pdfDecoder = new PdfDecoder();

        // Read before setAdapter, so the adapter gets the limit the pager had at construction.
        int initialOffscreenPages = getOffscreenPageLimit();
        PDFPagerAdapter pagerAdapter = new PDFPagerAdapter(context, pdfPassword, pdfiumCore);
        Objects.requireNonNull(pagerAdapter.i);
        Objects.requireNonNull(pagerAdapter.i);
        Objects.requireNonNull(pagerAdapter.i);
        pagerAdapter.f = 2.0f;
        pagerAdapter.j = pdfDecoder;
        pagerAdapter.g = initialOffscreenPages;
        setAdapter(pagerAdapter);
    }

    public CustomPDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // An IllegalArgumentException from the parent is logged and reported as false, so the
            // pager does not claim the gesture.
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}

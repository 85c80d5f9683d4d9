/*
 * Vertical pager that downloads a PDF from a URL into the app cache directory on a background
 * thread. It passes the downloader's failure, progress and success callbacks on to the listener
 * given to the constructor.
 */
package com.teltator.installer.main.ui.viewpager;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.File;

import download.DownloadTask;
import download.Downloader;
import download.HandlerDownloader;

import pdf.PairStore;

public class CustomRemotePDFViewPager extends VerticalViewPager implements Downloader.PdfLoadListener {
    public Context context;
    public Downloader.PdfLoadListener listener;

    public CustomRemotePDFViewPager(Context context, String url, Downloader.PdfLoadListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one, such as the main thread.
        HandlerDownloader downloader = new HandlerDownloader(new Handler(), this);
        setDownloader(downloader);
        // The file name comes from the URL, so two URLs that yield the same name share one cache
        // file.
        String path = new File(this.context.getCacheDir(), PairStore.extractFileName(url)).getAbsolutePath();
        // Runs on its own thread so the constructor returns without waiting for the download.
        new Thread(new DownloadTask(downloader, path, url)).start();
    }

    public CustomRemotePDFViewPager(Context context, AttributeSet attrs) {
        // Starts no download and sets no listener.
        super(context, attrs);
        this.context = context;
    }

    @Override
    public final void onFailure(Exception e) {
        listener.onFailure(e);
    }

    @Override
    public final void onProgressUpdate(int progress, int total) {
        listener.onProgressUpdate(progress, total);
    }

    @Override
    public final void onSuccess(String url, String destinationPath) {
        listener.onSuccess(url, destinationPath);
    }

    public void setDownloader(Downloader downloader) {
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}

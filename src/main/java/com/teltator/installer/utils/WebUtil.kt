package com.teltator.installer.utils

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient

object WebUtil {
    /**
     * The settings the installer's web pages need: scripts, DOM storage, pages scaled to the
     * screen, and links opened inside the same WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun defaultSettings(webView: WebView) {
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webView.webViewClient = WebViewClient()
    }
}

/*
 * Declares the callbacks that a WebViewLoader forwards from its WebViewClient and WebChromeClient
 * to one registered listener, so whoever takes over a pooled WebView can follow page progress,
 * navigation, geolocation prompts and file choosers.
 */
package com.braritro.remoteweb.household.manager.precache

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView

interface IWebViewClient {

    fun onProgressChanged(view: WebView?, newProgress: Int)
    fun onPageFinished(view: WebView?, url: String?)
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    /**
     * Returns nothing, because WebViewLoader works out the Boolean result itself after calling
     * this.
     */
    fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
    )

    fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?)

    fun onShowFileChooser(
                  webView: WebView?,
                  filePathCallback: ValueCallback<Array<Uri>>?,
                  fileChooserParams: WebChromeClient.FileChooserParams?
    )
}

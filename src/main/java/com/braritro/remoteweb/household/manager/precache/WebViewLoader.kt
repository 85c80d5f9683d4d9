/*
 * Wraps one WebView for preloading. The constructor applies settings, installs a WebViewClient and
 * a WebChromeClient that forward events to at most one IWebViewClient listener, and adds a
 * JavaScript bridge tagged with a unique target string. loadUrl runs on a TaskExecutor thread,
 * which posts the actual load to the main thread and then blocks on a shared lock until
 * onPageFinished or onDestroy notifies it. The listener and the stop flag are the state shared
 * between these paths.
 */
package com.braritro.remoteweb.household.manager.precache

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Looper
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.TaskExecutor
import com.braritro.remoteweb.household.jsInTurn.HouseholdJsMethod
import handler.MainThreadHandler
import java.util.UUID

class WebViewLoader(context: Context, webView: WebView) {
    private var isStoped = false
    private var mWebViewListener: IWebViewClient? = null
    /**
     * Monitor shared by the thread waiting in loadUrl, onPageFinished and onDestroy; each notify
     * wakes one waiter.
     */
    private val lock =java.lang.Object()
    private val mSafeHandler: MainThreadHandler = MainThreadHandler(Looper.getMainLooper())
    private val target: String

    val webLoaderTarget: String
    get() = target

    val webView: WebView

    init {
        // Milliseconds and a random UUID joined with an underscore, so two loaders created in the
        // same millisecond still get different targets.
        target = System.currentTimeMillis().toString() + "_" + UUID.randomUUID()
        this.webView = webView
        initWebCacheConfig(webView, context, target)
    }

    private fun initWebCacheConfig(webView: WebView, context: Context, target: String) {
        val settings = webView.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(true) //允许JS弹窗
        settings.setSupportZoom(false) //不支持放大（手势操作）
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        webView.setScrollContainer(true)
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
        webView.setScrollbarFadingEnabled(false)
        settings.setAllowUniversalAccessFromFileURLs(true)
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Releases the background thread blocked in loadUrl once the page has finished,
                // before the listener is told.
                synchronized(lock) { lock.notify() }
                if (mWebViewListener != null) {
                    mWebViewListener!!.onPageFinished(view, url)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (mWebViewListener != null) {
                    mWebViewListener!!.onPageStarted(view, url, favicon)
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                LogUtils.e(
                    TAG,
                    "onReceivedSslError error = " + error?.url
                )
                // 只对设备本地地址放行证书错误
                val host = error?.url?.let { Uri.parse(it).host }
                // An error whose URL has no host, or a host other than these two, is cancelled.
                if (host != null && (host == "192.168.10.10" || host ==
                            "203.0.113.8"
                    )
                ) {
                    handler?.proceed()
                } else {
                    handler?.cancel()
                }
            }

            /**
             * 通知监听器后交由默认处理
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (mWebViewListener != null) {
                    mWebViewListener!!.shouldOverrideUrlLoading(view, request)
                }
                // Returns true whenever a listener is registered, which tells the WebView not to
                // load the URL itself; without a listener, the default implementation decides.
                return mWebViewListener != null || super.shouldOverrideUrlLoading(view, request)
            }
        })
        val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String?,
                                                            callback: GeolocationPermissions.Callback?) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                if (mWebViewListener != null) mWebViewListener!!.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (mWebViewListener != null) mWebViewListener!!.onProgressChanged(view, newProgress)
            }


            override fun onShowFileChooser(webView: WebView?,
                                           filePathCallback: ValueCallback<Array<Uri>>?,
                                           fileChooserParams: FileChooserParams?): Boolean {
                // Returning true means the listener now owns filePathCallback; returning false
                // tells the WebView that no chooser was shown.
                if (mWebViewListener != null) {
                    mWebViewListener!!.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                    return true
                }
                return false
            }
        }

        webView.setWebChromeClient(mWebChromeClient)

        // Page scripts reach HouseholdJsMethod under jsReceiverName, and the target string ties
        // that bridge to this loader.
        webView.addJavascriptInterface(HouseholdJsMethod(context, target), jsReceiverName)
    }
    fun loadUrl(url:String){
        // 子线程加载页面
        TaskExecutor.InstanceHolder.instance.execute { // 使用条件等待
            // The lock is held while the load is posted, and wait() releases it until a notify
            // arrives; the TaskExecutor thread stays blocked for that whole time.
            synchronized(lock) {
                if (!isStoped) {
                    // WebView is driven from the main thread, so the load is posted there rather
                    // than called directly.
                    mSafeHandler.post(Runnable { webView.loadUrl(url) })
                    try {
                        lock.wait()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * Clears the listener, stops further loads and wakes one thread waiting in loadUrl, if there
     * is one; the WebView itself is not destroyed here.
     */
    fun onDestroy() {
        mWebViewListener = null
        // 停止
        isStoped = true
        synchronized(lock) { lock.notify() }

    }

    /**
     * Replaces any earlier listener; the clients above read this field on every callback.
     */
    fun registerWebViewListener(listener: IWebViewClient) {
        mWebViewListener = listener
    }

    fun unRegisterWebViewListener() {
        mWebViewListener = null
    }



    companion object {
        private const val TAG = "WebViewLoader"
        private const val jsReceiverName = "nativeJSObject"
    }
}

/*
 * Keeps a pool of preloaded WebViews keyed by URL base. initCacheWebView stores a context and adds
 * an idle handler to the calling thread's queue. When that queue first goes idle, the handler
 * sends MSG_START_CACHE to a main-thread Handler, which runs doStartCacheWebView to create a
 * WebViewLoader and start loading the blank route. getWebViewLoader later removes and returns a
 * matching loader, so each pooled WebView is handed out once. clearWebViewCache and onDestroy do
 * the cleanup.
 */
package com.braritro.remoteweb.household.manager.precache

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewDatabase
import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.SpUtils
import com.braritro.baselib.utils.TaskExecutor
import com.braritro.remoteweb.household.constants.WebConstants
import com.braritro.remoteweb.household.util.LowMemoryUtil
import java.io.File

class WebViewCacheManager {
    /**
     * Starts as true, so the SharedPreferences value is read only after this has been set to null.
     */
    private var mIsWebCacheCanUse: Boolean? = true
    /**
     * LinkedHashMap keeps insertion order, and getWebViewLoader takes the first key in that order
     * that is a prefix of the requested URL.
     */
    private val mWebViewPool: MutableMap<String, WebViewLoader> = LinkedHashMap()
    /**
     * Set by initCacheWebView and read when MSG_START_CACHE arrives; while it is null,
     * doStartCacheWebView returns at once.
     */
    private var mContext: Context? = null
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_START_CACHE -> doStartCacheWebView(mContext)
            }
        }
    }

    /**
     * Lazy and kept in a field, so the same instance that is added in startIdleHandler can be
     * removed again in onDestroy.
     */
    private val idleHandler by lazy { StartWebCacheIdleHandler(mHandler) }


    /**
     * Deletes depth-first, removing children before the directory, and returns false at the first
     * child that fails, leaving the rest in place; a null or missing path gives false, and a plain
     * file is deleted directly.
     */
    private fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                val success: Boolean = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else dir != null && dir.isFile && dir.delete()
    }

    /**
     * Form data is cleared on a TaskExecutor thread, so clearWebViewCache returns before this
     * finishes; an exception is only logged.
     */
    private fun deleteWebViewDatabaseInThread(context: Context) {
        TaskExecutor.InstanceHolder.instance.execute(
            Runnable {
                try {
                    WebViewDatabase.getInstance(
                        context
                    ).clearFormData()
                } catch (e: Exception) {
                    LogUtils.e(TAG, "deleteWebViewDatabase error")
                }
            }
        )
    }

    /**
     * If the in-memory flag is null it is read from SharedPreferences and cached, and a value that
     * is still null counts as false.
     */
    private val webCacheCanUse: Boolean
        private get() {
            if (mIsWebCacheCanUse == null) {
                mIsWebCacheCanUse = SpUtils.getSPInstance().getBooleanSp(SP_CAN_PRE_INIT_WEB_CACHE)
            }
            return mIsWebCacheCanUse ?: false
        }

    //清除h5 缓存数据
    fun clearWebViewCache(context: Context) {
        // The inner try only logs file-deletion errors, so storage and cookie clearing still run;
        // the outer try only logs failures of those calls.
        try {
            try {
                val webViewCacheDir = File(context.cacheDir.absolutePath + "/webviewCache")
                if (webViewCacheDir.exists()) {
                    deleteDir(webViewCacheDir)
                }
                val webViewAppCacheDir = File(context.filesDir.absolutePath + "/webviewAppCache")
                if (webViewAppCacheDir.exists()) {
                    deleteDir(webViewAppCacheDir)
                }
            } catch (e: Exception) {
                LogUtils.d(TAG, "clearWebViewCache delete file " + e.message)
            }
            //清除WebView相关信息
            deleteWebViewDatabaseInThread(context)
            WebStorage.getInstance().deleteAllData()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } catch (e: java.lang.Exception) {
            LogUtils.d(TAG, "clearWebViewCache " + e.message)
        }
    }

    /**
     * 检查能否预加载，可以则预加载首页 webView
     */
    fun doStartCacheWebView(context: Context?) {
        LogUtils.i(TAG, "doStartCacheWebView")
        if (context == null) {
            return
        }
        if (!webCacheCanUse) {
            LogUtils.i(TAG, "mIsWebCacheCanUse no")
            return
        }
        //低内存,不预加载
        if (LowMemoryUtil.isMemoryLow(context)) {
            LogUtils.i(TAG, "isMemoryLow true,no pre cache")
            return
        }
        // Worked through: androidHomeUrl maps to itself as the pool key, while the page actually
        // loaded is androidHomeUrl followed by "#/blank". Because of the key check, a second call
        // does nothing until getWebViewLoader has taken the pooled loader.
        val url = getWebViewTarget(androidHomeUrl)
        val webCacheCanUse = webCacheCanUse
        if (webCacheCanUse && !mWebViewPool.containsKey(url)) {
            val mWebView = WebView(context.applicationContext)
            val mWebViewManager = WebViewLoader(context, mWebView)
            mWebViewPool[url] = mWebViewManager
            val homeUrl = getWebViewBlankUrl(androidHomeUrl)
            mWebViewManager.loadUrl(homeUrl)
            LogUtils.i(TAG, "startCacheWebView success")
        }
    }

    /**
     * Maps a URL to the blank route of whichever base it starts with; a URL under neither base
     * gives an empty string.
     */
    fun getWebViewBlankUrl(homeUrl: String): String {
        return if (homeUrl.startsWith(androidHomeUrl)) {
            androidHomeUrl + "#/blank"
        } else if (homeUrl.startsWith(WebConstants.hsHomeBaseUrl)) {
            WebConstants.hsHomeBaseUrl + "#/blank"

        } else {
            ""
        }

    }

    /**
     * Takes the first pooled key that is a prefix of urlKey, so androidHomeUrl plus "#/home"
     * matches the androidHomeUrl key. That entry is then removed, and later calls get null until
     * doStartCacheWebView fills the pool again.
     */
    fun getWebViewLoader(urlKey: String): WebViewLoader? {
        var tempUrlKey = ""
        for ((key) in mWebViewPool) {
            if (urlKey.startsWith(key)) {
                LogUtils.d(TAG, "urlKey = $key")
                tempUrlKey = key
                break
            }
        }
        if (tempUrlKey.isEmpty()) {
            return null
        }
        val webViewLoader = mWebViewPool[tempUrlKey]
        mWebViewPool.remove(tempUrlKey)
        return webViewLoader
    }

    /**
     * Returns the base a pooled entry is stored under; any other URL is its own key.
     */
    fun getWebViewTarget(homeUrl: String): String {
        return if (homeUrl.startsWith(androidHomeUrl)) {
            androidHomeUrl
        } else if (homeUrl.startsWith(WebConstants.hsHomeBaseUrl)) {
            WebConstants.hsHomeBaseUrl
        } else {
            homeUrl
        }
    }

    // 清除状态
    fun setInitStatus() {
        mIsWebCacheCanUse = true
        SpUtils.getSPInstance().putBooleanSP(SP_CAN_PRE_INIT_WEB_CACHE, true)
    }

    /**
     * Must run on a thread with a Looper, because startIdleHandler uses Looper.myQueue().
     */
    fun initCacheWebView(context: Context) {
        LogUtils.i(TAG, "initCacheWebView")
        mContext = context
        startIdleHandler()
    }

    /**
     * Detaches the WebView from its parent before stopping and destroying it, then removes the
     * idle handler from the current queue so that a preload which has not yet started does not
     * run.
     */
    fun onDestroy(webView: WebView) {
        if (webView.parent != null) {
            (webView.parent as ViewGroup).removeView(webView)
        }
        webView.stopLoading()
        webView.onPause()
        webView.setWebChromeClient(null)
        webView.setOnFocusChangeListener(null)
        webView.removeAllViewsInLayout()
        webView.removeAllViews()
        webView.destroyDrawingCache()
        webView.destroy()
        Looper.myQueue().removeIdleHandler(idleHandler)
    }

    // 插入一个任务，预加载
    private fun startIdleHandler() {
        Looper.myQueue().addIdleHandler(idleHandler)
    }

    /**
     * Only forwards the idle signal as a message, so doStartCacheWebView runs on the main looper
     * whichever queue went idle.
     */
    class StartWebCacheIdleHandler(val handler: Handler) : MessageQueue.IdleHandler {
        override fun queueIdle(): Boolean {
            LogUtils.d(TAG, "queueIdle")
            performIdleTask()
            // 只执行一次
            return false
        }

        private fun performIdleTask() {
            // 在这里执行需要在空闲时做的事情
            handler.sendEmptyMessage(MSG_START_CACHE)
        }
    }

    /**
     * Both methods delegate to the loader, which holds a single listener, so registering replaces
     * any earlier one.
     */
    fun registerWebViewListener(webViewLoader: WebViewLoader, listener: IWebViewClient) {
        // 注册监听
        webViewLoader.registerWebViewListener(listener)
    }

    fun unRegisterWebViewListener(webViewLoader: WebViewLoader) {
        webViewLoader.unRegisterWebViewListener()
    }

    companion object {
        /**
         * 预加载的任务key
         */
        private const val MSG_START_CACHE = 1
        private const val SP_CAN_PRE_INIT_WEB_CACHE = "sp_can_pre_init_web_cache"
        private const val TAG = "WebViewCacheManager"
        private const val androidHomeUrl = "file:///android_asset/www_hs_old/index.html"

        /**
         * Double-checked locking: the volatile field lets the unsynchronized first read see a
         * fully built instance.
         */
        @Volatile
        private var instance: WebViewCacheManager? = null
        fun getInstance(): WebViewCacheManager {
            return instance ?: synchronized(this) {
                instance ?: WebViewCacheManager().also {
                    instance = it
                }
            }
        }
    }
}

/*
 * Hosts household H5 pages in a web container, opened with a URL and a flag for the native top
 * bar. At startup the activity either takes a pre-loaded WebView from WebViewCacheManager for that
 * URL or builds a new one, and routes page events from either into the single IWebViewClient in
 * mWebViewListener. Native messages reach the page through HouseHoldMsg and
 * HouseHoldBraritroVueMsg, which call back here to run JavaScript on the UI thread. Back
 * navigation first checks whether the page asked to handle back itself, then uses WebView history.
 * onDestroy removes the bus observer and releases the view through the path matching how it was
 * obtained.
 */
package com.braritro.remoteweb.household

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.manager.ThemeModeManager
import com.braritro.common.manager.WebManager
import com.braritro.common.umeng.PowerUmConfig
import com.braritro.common.util.AndroidBugWorkaround
import com.braritro.common.util.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.remoteweb.R
import com.braritro.remoteweb.databinding.ActivityWebContainerBinding
import com.braritro.remoteweb.household.jsInTurn.HouseHoldMsg
import com.braritro.remoteweb.household.jsInTurn.HouseHoldMsgCallback
import com.braritro.remoteweb.household.jsInTurn.HouseHoldBraritroVueMsg
import com.braritro.remoteweb.household.jsInTurn.HouseHoldBraritroVueMsgCallback
import com.braritro.remoteweb.household.jsInTurn.HouseholdJsMethod
import com.braritro.remoteweb.household.jsInTurn.HouseholdJsBraritroMethod
import com.braritro.remoteweb.household.manager.precache.IWebViewClient
import com.braritro.remoteweb.household.manager.precache.WebViewCacheManager
import com.braritro.remoteweb.household.manager.precache.WebViewLoader
import com.braritro.remoteweb.household.util.LowMemoryUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Objects
import android.content.Context

/**
 * Both launchers store the URL and the nav flag under the extra keys that initDataAfterView reads
 * back.
 */
fun Context.startWebContainerActivity(
    url: String,
    showNativeNavigation: Boolean = true
) {
    val intent = Intent(this, HouseHoldActivity::class.java)
    intent.putExtra("intent_container_webview_url", url)
    intent.putExtra("intent_container_show_native_navigation", showNativeNavigation)
    startActivity(intent)
}

fun Context.startWebContainerActivityWithFlag(
    url: String,
    flag: Int,
    showNativeNavigation: Boolean = true
) {
    val intent = Intent(this, HouseHoldActivity::class.java)
    intent.putExtra("intent_container_webview_url", url)
    intent.putExtra("intent_container_show_native_navigation", showNativeNavigation)
    // Assigning flags replaces every flag on the intent with the given value; starting from a
    // non-activity context needs FLAG_ACTIVITY_NEW_TASK among them.
    intent.flags = flag
    startActivity(intent)
}

@Route(path = "/remoteWeb_household/HouseHoldActivity")
class HouseHoldActivity : BaseWindowInsetActivity<ActivityWebContainerBinding>(R.layout.activity_web_container), View.OnClickListener {

    private val TAG = "HouseHoldActivity"

    private var mWebView: WebView? = null

    private var mAndroidSoftBug: AndroidBugWorkaround? = null
    private var mHomeIndexUrl: String? = null
    private var mHomeUrlLoadOver: Boolean = false
    private var mUseWebCache: Boolean = false

    /**
     * Set by the page through jsNeedBackConfirm. While it is true, both the system back key and
     * the top-bar back button send a physicalKeyBack event to the page instead of navigating or
     * closing.
     */
    var mJSNeedDealConfirm = false
    /**
     * Read once when the activity is constructed; a later theme change does not affect the mask
     * handling.
     */
    private var isDarkTheme = ThemeModeManager.getInstance().isDarkTheme
    private var mWebViewCacheLoader: WebViewLoader? = null
    private var mWebViewListener: IWebViewClient? = null

    /**
     * Goes back one history entry and returns true when it did. With a cached WebView it refuses
     * whenever the last finished page matched the home URL (see dealWithOnPageFinish), even if the
     * view has earlier history. While finishing it returns false, which lets callers fall through
     * to finishing.
     */
    private fun canGoBack(): Boolean {
        val webView = mWebView
        if (!isFinishing) {
            if (mUseWebCache) {
                if (!mWebViewGoBackHome && webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            } else {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
        }
        return false
    }

    /**
     * Applies only to a cached WebView after the home URL has finished once. If a page finishes on
     * the cache manager's blank URL, or on that URL cut before the word "blank" ("x/blank.html"
     * gives "x/"), the home URL is loaded again. A blank URL without "blank" is returned whole by
     * substringBefore, so both checks match the same string.
     */
    private fun dealWithBlackError(url: String?) {
        val homeIndexUrl = mHomeIndexUrl
        if (mHomeUrlLoadOver && homeIndexUrl != null && mUseWebCache) {
            val webViewBlankUrl: String = WebViewCacheManager.getInstance().getWebViewBlankUrl(homeIndexUrl)
            if (url != null && (url == webViewBlankUrl || url == webViewBlankUrl.substringBefore("blank"))) {
                mWebView?.loadUrl(mHomeIndexUrl!!)
            }
        }
    }

    private var mWebViewGoBackHome = true
    /**
     * Decides whether the finished page is the home page by a substring test: the URL's part
     * before the first "?" must occur inside mHomeIndexUrl. For home "a/index.html#/home?k=1",
     * finishing "a/index.html#/home?k=2" counts as home. A null URL or null home URL sets the flag
     * to false, and the flag starts true until a page finishes.
     */
    private fun dealWithOnPageFinish(url: String?) {
        var isLoadHome = false
        if (url != null) {
            mHomeIndexUrl?.let {
                isLoadHome = it.contains(url.substringBefore("?"));
            }
        }
        mWebViewGoBackHome = isLoadHome
    }

    private var mHouseHoldMsg: HouseHoldMsg? = null
    private var mHouseholdJsBraritroMethod: HouseHoldBraritroVueMsg? = null
    private var mCloseObserver: Observer<Boolean>? = null
    /**
     * Creates both message bridges for targetId and registers the close observer. It runs at the
     * end of initWebView, after useCacheView has fixed mTargetId, so in the fresh path the bridges
     * and HouseholdJsMethod share one id.
     */
    private fun initLiveBusMsg(targetId: String) {
        mHouseHoldMsg = HouseHoldMsg(this, object : HouseHoldMsgCallback {
            override fun bringToFront() {
                runOnUiThread {
                    mWebView?.bringToFront()
                }
            }

            override fun refreshPage() {}

            override fun jsNeedBackConfirm(confirm: Boolean) {
                mJSNeedDealConfirm = confirm
            }

            // Wraps the message as {event, data} and passes the whole JSON text through
            // JSONObject.quote, so the page receives one JavaScript string literal. message must
            // be JSON object text, since anything else makes JSONObject throw; a null message
            // posts nothing. WebView calls must run on the UI thread, so the command runs inline
            // on the main looper and goes through runOnUiThread otherwise.
            override fun postToJsMessage(event: String, message: String?) {
                val command: () -> Unit = {
                    message?.let {
                        val json = JSONObject()
                        json.put("event", event)
                        json.put("data", JSONObject(message))
                        val data = json.toString()
                        mWebView?.evaluateJavascript(
                            "javascript:postMessageCallback(${JSONObject.quote(data)})",
                            null
                        )
                    }
                }
                if (checkMainThread()) {
                    command.invoke()
                } else {
                    runOnUiThread(command)
                }
            }

            // Reloads only while the current page URL contains "/bu-eprice/"; on any other page
            // the request is ignored.
            override fun refreshEPrice() {
                runOnUiThread {
                    val webView = mWebView
                    val url = webView?.url
                    if (webView != null && url != null && url.contains("/bu-eprice/")) {
                        webView.reload()
                    }
                }
            }

            override fun setBackgroundColor(color: Int) {
                runOnUiThread {
                    mWebView?.setBackgroundColor(color)
                }
            }

            // Adds the view beside the WebView in its parent. If there is no WebView or its parent
            // is not a ViewGroup, the view is dropped.
            override fun parentAddView(view: View, params: ViewGroup.LayoutParams) {
                runOnUiThread {
                    val parent = mWebView?.parent
                    if (parent !is ViewGroup) {
                        return@runOnUiThread
                    }
                    parent.addView(view, params)
                }
            }

        }, targetId)
        mHouseholdJsBraritroMethod =
            HouseHoldBraritroVueMsg(this, object : HouseHoldBraritroVueMsgCallback {
                // Unlike the callback above, the message is placed in the script unquoted, so it
                // must already be a valid JavaScript expression such as JSON text.
                override fun postToJsMessage(message: String?) {
                    val command: () -> Unit = {
                        message?.let {
                            mWebView?.evaluateJavascript("javascript:window.BraritroJSBridge._handleMessage(${it})", null)
                        }
                    }
                    if (checkMainThread()) {
                        command.invoke()
                    } else {
                        runOnUiThread(command)
                    }
                }
            })
        // Close this page when another page asks for it over the event bus
        mCloseObserver =
            mCloseObserver ?: Observer<Boolean> {
                finish()
            }
         // observeForever is not tied to the lifecycle, so onDestroy removes this same observer
         // instance; reusing an existing mCloseObserver keeps that instance unchanged.
         mCloseObserver?.let {
             LiveEventBus.get("outside_to_close_house_page", Boolean::class.java).observeForever(it)
        }
    }

    override fun getInsetsType(): Int = WindowInsetsCompat.Type.navigationBars()

    override fun initDataBeforeView() {

    }

    /**
     * The URL must be read before initWebView, because the cache lookup, the location-origin check
     * and the first load all use mHomeIndexUrl. The loading view stays until the first
     * onPageFinished.
     */
    override fun initDataAfterView() {
        showLoading()
        mHomeIndexUrl = intent.getStringExtra("intent_container_webview_url")
        initWebView()
        mAndroidSoftBug = AndroidBugWorkaround(this)
        viewBinding.apply {
            ivContainerBarBack.setOnClickListener(this@HouseHoldActivity)
            ivContainerBarClose.setOnClickListener(this@HouseHoldActivity)
            // Posted so the top bar's FrameLayout params exist before its top margin is set to the
            // status-bar height.
            clTopNav.post {
                val topParams = clTopNav.layoutParams as FrameLayout.LayoutParams
                topParams.topMargin = StatusBarUtil.getStatusBarHeight(this@HouseHoldActivity)
                val statusBarHeight = StatusBarUtil.getStatusBarHeight(this@HouseHoldActivity)
                clTopNav.layoutParams = topParams
            }
            if (!intent.getBooleanExtra("intent_container_show_native_navigation", true)) {
                clTopNav.visibility = View.GONE
            }
        }
        WebViewCacheManager.getInstance().setInitStatus()
    }

    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * mWebViewListener must be assigned before useCacheView runs, because registerWebCacheView
     * only registers it when it is non-null. The fresh path wires a WebViewClient and a
     * WebChromeClient to that listener. The cached path attaches no clients here and only
     * registers the listener with the cache manager.
     */
    private fun initWebView() {
        mWebViewListener = object : IWebViewClient {
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoading()
                dealWithOnPageFinish(url)
                val homeIndexUrl = mHomeIndexUrl
                // Only an exact match between the finished URL and the home URL counts here, and
                // only the first one. It enables blank-page recovery and, in dark theme, schedules
                // removal of the mask.
                if (homeIndexUrl != null && homeIndexUrl == url && !mHomeUrlLoadOver) {
                    mHomeUrlLoadOver = true
                    if (isDarkTheme) {
                        hideBackgroundMask()
                    }
                }
                showHsNewConsole()
                dealWithBlackError(url)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // Location only for the origin of the page this screen opened, not sites its links reach
                val home = Uri.parse(mHomeIndexUrl ?: "")
                val page = Uri.parse(origin ?: "")
                // The grant is not retained (third argument false), so each prompt is decided
                // again. Location is allowed only when the scheme and authority both equal those
                // of the home URL. verifyLocationPermissions then requests the runtime permission
                // whether or not the origin matched.
                callback?.invoke(origin, page.scheme == home.scheme && page.authority == home.authority, false)
                verifyLocationPermissions()
            }

            // Every navigation is loaded into this same WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) {
                view?.loadUrl(request?.url.toString())
            }

            override fun onPageStarted(view: WebView?, url: String?, icon: Bitmap?) {
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ) {
                mFilePathCallback = filePathCallback
                // The callback is kept in mFilePathCallback until onActivityResult answers it.
                openFileChooseProcess(fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE, fileChooserParams!!)
            }
        }
        viewBinding.containerMaskView.visibility = if (isDarkTheme) View.VISIBLE else View.GONE
        // useCacheView also sets mTargetId, which HouseholdJsMethod and initLiveBusMsg read below,
        // so it must run first.
        mUseWebCache = useCacheView()
        if (!mUseWebCache) {
            mWebView = WebView(this)
            viewBinding.frameContainer.addView(mWebView,0)
            mWebView?.apply {
                WebManager.initWebView(this)
                setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY) //滚动条在Webview内
                isScrollbarFadingEnabled = false //false滚动条一直显示，true自动渐隐
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        mWebViewListener?.onPageFinished(view, url)
                    }
                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        LogUtils.e(TAG,"onReceivedSslError error = ${error?.url}")
                        if (error?.url != null && Uri.parse(error.url).host.let { it == "192.168.10.10" || it == "203.0.113.8" }) {
                            handler?.proceed()
                        } else {
                            handler?.cancel()
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        mWebViewListener?.shouldOverrideUrlLoading(view, request)
                        // The listener has already loaded the URL itself, so returning true stops
                        // the WebView from loading it again. Only without a listener does the
                        // default handling apply.
                        return mWebViewListener != null || super.shouldOverrideUrlLoading(view, request)
                    }

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                    }

                }

                webChromeClient = object : WebChromeClient() {

                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        mWebViewListener?.onProgressChanged(view, newProgress)
                    }

                    override fun onGeolocationPermissionsShowPrompt(
                        origin: String?,
                        callback: GeolocationPermissions.Callback?
                    ) {
                        mWebViewListener?.onGeolocationPermissionsShowPrompt(origin, callback)
                    }

                    // Every requested resource is granted when the app holds the camera
                    // permission, and the whole request is denied otherwise. No camera permission
                    // prompt is shown from here.
                    override fun onPermissionRequest(request: PermissionRequest) {
                        if (ContextCompat.checkSelfPermission(this@HouseHoldActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            request.grant(request.resources)
                        } else {
                            request.deny()
                        }
                    }

                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: FileChooserParams?
                    ): Boolean {
                        // Returning true means the app must answer mFilePathCallback, with null on
                        // cancel, before the page can open another chooser; onActivityResult does
                        // that.
                        mWebViewListener?.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                        return true
                    }
                }
                // Receives mTargetId, which useCacheView has already set to this activity's
                // toString() in the fresh path.
                addJavascriptInterface(
                    HouseholdJsMethod(this@HouseHoldActivity,mTargetId),
                    "nativeJSObject"
                )
            }
            LogUtils.d(TAG,"isMemoryLow===${LowMemoryUtil.isMemoryLow(this)}")
            val jsBindAndroid = HouseholdJsBraritroMethod()
            mWebView?.addJavascriptInterface(jsBindAndroid, "BraritroJSBridgeAndroid")
            mWebView?.let {webView ->
                PowerUmConfig.enableJavaScriptBridge(webView)
            }
            mWebView?.loadUrl(mHomeIndexUrl ?: "")
        } else {
            mWebView?.let {webView ->
                PowerUmConfig.enableJavaScriptBridge(webView)
            }
            // No clients or JavaScript interfaces are added to a cached view here; the cached
            // loader performs the load.
            mWebViewCacheLoader?.loadUrl(mHomeIndexUrl ?: "")
        }
        //初始化
        initLiveBusMsg(mTargetId)
    }

    /**
     * Debug builds only. After every finished page, a script tag loading the vConsole library is
     * appended and started on load, so each page load appends another one.
     */
    private fun showHsNewConsole() {
        if (!AppUtils.isApkInDebug()) {
            return
        }
        mWebView?.evaluateJavascript(
            "(function(){var script=document.createElement('script');script.src='https://unpkg.com/vconsole@latest/dist/vconsole.min.js';document.body.appendChild(script);script.onload=function(){var vConsole=new window.VConsole()}})()",
            { s -> LogUtils.d("HouseHoldActivity", "result===$s") })
    }

    /**
     * A cached loader for the exact home URL supplies the view and its own target id, and is
     * registered for events. Without one, the target id becomes this activity's toString().
     */
    private fun useCacheView(): Boolean {
        WebViewCacheManager.getInstance().getWebViewLoader(mHomeIndexUrl ?: "")?.let {
            mWebView = it.webView
            mTargetId = it.webLoaderTarget
            viewBinding.frameContainer.addView(mWebView)
            registerWebCacheView(it)
            return true
        }
        mTargetId = toString()
        return false
    }

    private val FILE_CHOOSER_REQUEST = 17
    private fun openFileChooseProcess(multi: Boolean, params: WebChromeClient.FileChooserParams) {
        val intent = params.createIntent()
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi)
        val acceptTypes = params.acceptTypes
        if (acceptTypes.any { it.isNotEmpty() }) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
        }
        startActivityForResult(intent, FILE_CHOOSER_REQUEST)
    }

    /**
     * Handles only the chooser request. On success, several picks arrive as ClipData and a single
     * pick as data, and a result with neither hands null to the page. Any other result code also
     * hands null. The callback is cleared after answering so it is never answered twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FILE_CHOOSER_REQUEST -> if (resultCode == Activity.RESULT_OK) {
                if (mFilePathCallback != null) {
                    if (data != null && data.clipData != null) {
                        val uris = ArrayList<Uri>()
                        for (i in 0 until Objects.requireNonNull(data.clipData)!!.itemCount) {
                            val uri = data.clipData!!.getItemAt(i).uri
                            uris.add(uri)
                        }
                        mFilePathCallback!!.onReceiveValue(uris.toTypedArray())
                    } else {
                        val singleUri = data?.data
                        mFilePathCallback!!.onReceiveValue(singleUri?.let { arrayOf(it) })
                    }
                    mFilePathCallback = null
                }
            } else {
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }

            else -> {}
        }
    }

    /**
     * Close always finishes. Back defers to the page while it asked for confirmation; otherwise it
     * goes back in history and finishes only when that is not possible.
     */
    override fun onClick(v: View?) {
        when (v) {
            viewBinding.ivContainerBarClose -> {
                finish()
            }

            viewBinding.ivContainerBarBack -> {
                if (mJSNeedDealConfirm) {
                    LogUtils.i(TAG, "js need deal confirm")
                    postPhysicalKeyBackToJs()
                    return
                }
                if (!canGoBack()) {
                    finish()
                }
            }
        }
    }

    private fun checkMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    /**
     * The JSON is wrapped directly in single quotes rather than through JSONObject.quote; with its
     * fixed event name and empty data it contains no single quote.
     */
    private fun postPhysicalKeyBackToJs() {
        val json = JSONObject()
        json.put("event", "physicalKeyBack")
        json.put("data", JSONObject())
        val data = json.toString()
        mWebView?.evaluateJavascript("javascript:postMessageCallback('${data}')", null)
    }

    /**
     * The try block keeps super.onDestroy running even if a release step throws. A cached WebView
     * is returned through the cache manager, and a fresh one is released through WebManager. The
     * loader is unregistered and destroyed only when both it and the listener are set, which
     * happens only on the cached path.
     */
    override fun onDestroy() {
        try {
            mCloseObserver?.let {
                LiveEventBus.get("outside_to_close_house_page", Boolean::class.java).removeObserver(it)
            }
            mHouseHoldMsg?.onDestroy()
            mHouseHoldMsg = null
            mHouseholdJsBraritroMethod = null
            mAndroidSoftBug?.onDestroy()
            mAndroidSoftBug = null
            mWebView?.let {
                if (mUseWebCache) {
                    WebViewCacheManager.getInstance().onDestroy(it)
                } else {
                    WebManager.webViewOnDestroy(it)
                }
            }
            if (mWebViewCacheLoader != null && mWebViewListener != null) {
                WebViewCacheManager.getInstance().unRegisterWebViewListener(mWebViewCacheLoader!!)
                mWebViewCacheLoader?.onDestroy()
                mWebViewCacheLoader = null
                mWebViewListener = null
            }
            mJSNeedDealConfirm = false
        } catch (e: Exception) {
            e.message
        }
        super.onDestroy()
    }

    /**
     * Uses the same order as the back button: page confirmation first, then WebView history. When
     * neither applies, the base class handles the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mJSNeedDealConfirm) {
                postPhysicalKeyBackToJs()
                return true;
            }
            if (canGoBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        mWebView?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        mHouseHoldMsg?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        mWebView?.onResume()
    }

    private var mTargetId = ""
    /**
     * Base-class page hooks, forwarded to HouseHoldMsg as pause and resume.
     */
    override fun onPageEndBuried() {
        mHouseHoldMsg?.onPause()
    }

    override fun onPageStartBuried() {
        mHouseHoldMsg?.onResume()
    }

    /**
     * Keeps the loader for onDestroy and registers mWebViewListener with the cache manager for it;
     * a null listener registers nothing.
     */
    private fun registerWebCacheView(webViewLoader: WebViewLoader) {
        mWebViewCacheLoader = webViewLoader
        mWebViewListener?.let {
            WebViewCacheManager.getInstance().registerWebViewListener(webViewLoader, it)
        }
    }

    override fun getBinding(): ActivityWebContainerBinding {
        return ActivityWebContainerBinding.inflate(layoutInflater)
    }

    /**
     * 隐藏遮罩
     */
    private fun hideBackgroundMask() {
        // Runs in lifecycleScope, so the 500 ms wait is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            delay(500)
            viewBinding.containerMaskView.visibility = View.GONE
        }
    }
    
    private val REQUEST_GEOLOCATION = 0x0021
    /**
     * Returns true when fine location is already granted. Otherwise it requests fine and coarse
     * location with code 0x0021 and returns false. The result arrives in
     * onRequestPermissionsResult, which forwards it to HouseHoldMsg before the base class.
     */
    private fun verifyLocationPermissions(): Boolean {
        val accessFineLocationPermission: Int = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (accessFineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            //当前未被授权，请求申请因为地理位置是危险权限
            ActivityCompat.requestPermissions(
                this, arrayOf<String>(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), REQUEST_GEOLOCATION
            )
            return false
        }
        return true
    }
}

/**
 * Java callers see this as startWebContainerActivityFor. A null context does nothing, and
 * isUseNotifyWeb is passed on as the show-native-navigation flag.
 */
@JvmName("startWebContainerActivityFor")
fun startWebContainerActivity(context: Context?, url: String, isUseNotifyWeb: Boolean = true) {
    context?.startWebContainerActivity(url, isUseNotifyWeb)
}

package com.braritro.remoteweb.household

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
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
import android.content.Context

fun Context.startWebDialogActivity(
    url: String,
    showNativeNavigation: Boolean = true
) {
    val intent = Intent(this, WebDialogActivity::class.java)
    // The extras match the HouseHoldActivity launchers, and only the target activity differs.
    intent.putExtra("intent_container_webview_url", url)
    intent.putExtra("intent_container_show_native_navigation", showNativeNavigation)
    startActivity(intent)
}

/**
 * WebDialogActivity class is responsible for providing a generic web container
 *
 * It extends the BaseWindowInsetActivity class and implements View.OnClickListener interface
 */
class WebDialogActivity() : BaseWindowInsetActivity<ActivityWebContainerBinding>(R.layout.activity_web_container), View.OnClickListener {

    /**
     * the TAG string
     *
     * @return the TAG string
     */
    private val TAG = "WebDialogActivity"

    /**
     * This variable stores the instance of the WebView.
     * It's used to render the web content.
     */
    internal var mWebView: WebView? = null

    /**
     * private ValueCallback to store the list of URIs representing files selected
     * by the user for upload to a web page
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * request code for Geolocation permission
     *
     * @return the request code for Geolocation permission
     */
    private val REQUEST_GEOLOCATION = 33

    /**
     * Absolute URL string of the home page loaded in the WebView
     *
     * @return the absolute URL string
     */
    private var mHomeIndexUrl: String? = null

    /**
     * boolean flag to check if the dark theme is in use by ThemeModeManager
     *
     * @return the boolean flag indicating whether the dark theme is in use or not
     */
    private var isDarkTheme: Boolean = ThemeModeManager.getInstance().isDarkTheme

    /**
     * String type variable to store the target id for the web view
     *
     * @return the target id for the web view
     */
    private var mTargetId: String = ""

    /**
     * true when the current page is the home page
     */
    private var mWebViewGoBackHome = true

    /**
     * This object handles the messages exchanged between the web page and the native side.
     */
    private var mHouseHoldMsg: HouseHoldMsg? = null

    /**
     * Observer that closes this page when the outside close event is posted.
     */
    private var mCloseObserver: Observer<Boolean>? = null

    /**
     * mHouseholdJsBraritroMethod: An instance of the HouseHoldBraritroVueMsg class that is used to
     * post messages to the JavaScript on the web page and receive callbacks.
     */
    private var mHouseholdJsBraritroMethod: HouseHoldBraritroVueMsg? = null

    /**
     *  FILE_CHOOSER_REQUEST is a final integer value used to start activity for file selection
     *
     *  @return final integer value used to start activity for file selection
     */
    private val FILE_CHOOSER_REQUEST = 17

    /**
     * This method is used to apply the status bar margin to the top navigation view.
     * It calculates the height of the status bar and applies it as a top margin to the top navigation view.
     * */
    private fun WebDialogActivity.applyStatusBarMargin() {
        val clMerchantWebTopNavParams = (viewBinding.clTopNav.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = StatusBarUtil.getStatusBarHeight(this@applyStatusBarMargin)
        }
        StatusBarUtil.getStatusBarHeight(this@applyStatusBarMargin)
        viewBinding.clTopNav.layoutParams = clMerchantWebTopNavParams
    }

    /**
     * Shows the activity as a full-width window at the bottom of the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        window.setGravity(Gravity.BOTTOM)
    }

    /**
     * Initializes data after view is created.
     */
    public override fun initDataAfterView() {
        showLoading()
        mHomeIndexUrl = intent.getStringExtra("intent_container_webview_url")

        initWebView()

        mAndroidSoftBug = AndroidBugWorkaround(this)
        viewBinding.ivContainerBarBack.setOnClickListener(this)
        viewBinding.ivContainerBarClose.setOnClickListener(this)
        //native title bar
        viewBinding.clTopNav.post { applyStatusBarMargin() }
        if (!intent.getBooleanExtra("intent_container_show_native_navigation", true)) {
            viewBinding.clTopNav.visibility = View.GONE
        }
        WebViewCacheManager.getInstance().setInitStatus()
    }

    /**
     * Boolean flag that indicates whether the WebView is using web cache or not.
     */
    private var mUseWebCache = false

    /**
     * Sets up the web view (a cached one if available) and loads the home URL.
     */
    private fun WebDialogActivity.initWebView() {
        mWebViewListener = object : IWebViewClient {
            override fun onPageStarted(view: WebView?, url: String?, favion: Bitmap?) {
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoading()
                dealWithOnPageFinish(url)
                if (mHomeIndexUrl != null && mHomeIndexUrl == url) {
                    if (!mHomeUrlLoadOver) {
                        mHomeUrlLoadOver = true
                        if (isDarkTheme) {
                            hideBackgroundMask()
                        }
                    }
                }
                showHsNewConsole()
                dealWithBlackError(url)
            }

            override fun onProgressChanged(view: WebView?, progress: Int) {
            }


            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?,
            ) {
                //授权访问地理位置
                // Location only for the origin of the page this screen opened, not sites its links reach
                val home = Uri.parse(mHomeIndexUrl ?: "")
                val page = Uri.parse(origin ?: "")
                callback?.invoke(origin, page.scheme == home.scheme && page.authority == home.authority, false)
                verifyLocationPermissions()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?,
            ) {
                mFilePathCallback = filePathCallback
                val multiFile = fileChooserParams!!.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
                openFileChooseProcess(multiFile, fileChooserParams)
            }
            
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ) {
                //当用去点击超链接时，就在此处再次加载一次网页即可
                if (view != null) {
                    view.loadUrl(request?.url.toString())
                }
            }
        }
        viewBinding.containerMaskView.visibility = if (isDarkTheme) View.VISIBLE else View.GONE
        //check if use cache web view
        mUseWebCache = useCacheView()
        if (!mUseWebCache) {
            mWebView = WebView(this)
            viewBinding.frameContainer.addView(mWebView, 0)
            WebManager.initWebView(mWebView!!)
            mWebView?.apply {
                setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
                isScrollbarFadingEnabled = false

                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?,
                    ) {
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        mWebViewListener?.onPageFinished(view, url)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {
                        mWebViewListener?.shouldOverrideUrlLoading(view, request)
                        return mWebViewListener != null || super.shouldOverrideUrlLoading(view, request)
                    }
                }

                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, progress: Int) {
                        super.onProgressChanged(view, progress)
                        mWebViewListener?.onProgressChanged(view, progress)
                    }

                    override fun onGeolocationPermissionsShowPrompt(
                        origin: String?,
                        callback: GeolocationPermissions.Callback?,
                    ) {
                        mWebViewListener?.onGeolocationPermissionsShowPrompt(origin, callback)
                    }

                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: FileChooserParams?,
                    ): Boolean {
                        mWebViewListener?.onShowFileChooser(
                            webView,
                            filePathCallback,
                            fileChooserParams,
                        )
                        return true
                    }
                }

                addJavascriptInterface(
                    HouseholdJsMethod(this@WebDialogActivity, mTargetId),
                    "nativeJSObject"
                )
            }
            LogUtils.d(TAG, "isMemoryLow===" + LowMemoryUtil.isMemoryLow(this))
            val householdJsBraritroMethod = HouseholdJsBraritroMethod()
            mWebView?.addJavascriptInterface(
                householdJsBraritroMethod,
                "BraritroJSBridgeAndroid"
            )
            mWebView?.let { PowerUmConfig.enableJavaScriptBridge(it) }
            mWebView?.loadUrl(mHomeIndexUrl ?: "")
        } else {
            mWebView?.let { PowerUmConfig.enableJavaScriptBridge(it) }
            mWebViewCacheLoader?.loadUrl(mHomeIndexUrl ?: "")
        }

        initLiveBusMsg(mTargetId)
    }

    /**
     * This method initializes the HouseHoldMsg objects and their respective callback methods to handle JavaScript messages
     * from the web view.
     * It also registers an observer that closes this page on the outside close event.
     *
     * @param targetId The target ID of the web view
     * */
    private fun WebDialogActivity.initLiveBusMsg(targetId: String) {
        mHouseHoldMsg = HouseHoldMsg(this, object : HouseHoldMsgCallback {
            override fun bringToFront() {
                runOnUiThread { bringWebViewToFront() }
            }

            override fun setBackgroundColor(color: Int) {
                runOnUiThread { mWebView?.setBackgroundColor(color) }
            }

            override fun parentAddView(addView: View, layoutParams: ViewGroup.LayoutParams) {
                runOnUiThread { addViewToParent(addView, layoutParams) }
            }

            override fun refreshEPrice() {
                runOnUiThread { reloadEPriceWebView() }
            }

            override fun refreshPage() {
            }

            override fun jsNeedBackConfirm(needConfirm: Boolean) {
                mJSNeedDealConfirm = needConfirm
            }

            override fun postToJsMessage(event: String, data: String?) {
                val function: () -> Unit = {
                    if (data != null) {
                        val msg = JSONObject().apply {
                            put("event", event)
                            put("data", JSONObject(data))
                        }
                        mWebView?.evaluateJavascript(
                            "javascript:postMessageCallback('$msg')",
                            null
                        )
                    }
                }
                if (checkMainThread()) function.invoke()
                else {
                    val runnable = Runnable { function.invoke() }
                    runOnUiThread(runnable)
                }
            }
        }, targetId)
        mHouseholdJsBraritroMethod = HouseHoldBraritroVueMsg(this, object : HouseHoldBraritroVueMsgCallback {
            override fun postToJsMessage(data: String?) {
                val function: () -> Unit = {
                    if (data != null) {
                        mWebView?.evaluateJavascript(
                            "javascript:window.BraritroJSBridge._handleMessage($data)",
                            null
                        )
                    }
                }
                if (checkMainThread()) function.invoke()
                else {
                    val runnable = Runnable { function.invoke() }
                    runOnUiThread(runnable)
                }
            }
        })
        if (mCloseObserver == null) {
            mCloseObserver = Observer<Boolean> {
                finish()
            }
        }
        mCloseObserver?.let {
            LiveEventBus.get("outside_to_close_house_page", Boolean::class.java)
                .observeForever(it)
        }
    }

    /**
     * Brings the web view to the front.
     */
    fun bringWebViewToFront() {
        mWebView?.bringToFront()
    }

    /**
     * Adds the given view to the parent of the web view, if that parent is a ViewGroup.
     *
     * @param view the view to add
     * @param params the layout parameters to use
     */
    protected fun WebDialogActivity.addViewToParent(view: View, params: ViewGroup.LayoutParams) {
        if (mWebView?.parent is ViewGroup) {
            val parent: ViewGroup = (mWebView?.parent as ViewGroup)
            parent.addView(view, params)
        }
    }

    /**
     * Called when the page ends; pauses the household message handler.
     */
    override fun onPageEndBuried() {
        mHouseHoldMsg?.onPause()
    }

    /**
     * Called when the page starts; resumes the household message handler.
     */
    override fun onPageStartBuried() {
        mHouseHoldMsg?.onResume()
    }

    /**
     * Attaches the cached web view for the home URL if one exists.
     * Otherwise the target id falls back to the string form of this activity.
     *
     * @return true if a cached web view is used
     * */
    private fun useCacheView(): Boolean {
        val webViewLoader = WebViewCacheManager.getInstance().getWebViewLoader(mHomeIndexUrl ?: "")
        if (webViewLoader != null) {
            mWebView = webViewLoader.webView
            mTargetId = webViewLoader.webLoaderTarget
            viewBinding.frameContainer.addView(mWebView!!)
            registerWebCacheView(webViewLoader)
            return true
        } else {
            mTargetId = toString()
            return false
        }
    }

    private fun registerWebCacheView(webViewLoader: WebViewLoader) {
        this.mWebViewCacheLoader = webViewLoader
        mWebViewListener?.let { WebViewCacheManager.getInstance().registerWebViewListener(webViewLoader, it) }
    }

    /**
     * Requests the location permissions if fine location is not granted yet.
     *
     * @return true if fine location is already granted
     */
    private fun verifyLocationPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
                REQUEST_GEOLOCATION
            )
            return false
        }
        return true
    }

    /**
     * Hides the dark background mask after a short delay.
     * */
    private fun hideBackgroundMask() {
        this.lifecycleScope.launch {
            delay(500)
            viewBinding.containerMaskView.visibility = View.GONE
        }
    }

    /**
     * Nothing to prepare before the view is created.
     */
    public override fun initDataBeforeView() {
    }

    override fun getInsetsType(): Int {
        return WindowInsetsCompat.Type.navigationBars()
    }

    /**
     * This function handles the dealWithOnPageFinish event.
     * It checks if the mHomeIndexUrl contains the given url without its query,
     * and sets the mWebViewGoBackHome flag to true or false accordingly.
     *
     * @param url The URL string that needs to be checked against the mHomeIndexUrl.
     */
    private fun dealWithOnPageFinish(url: String?) {
        mWebViewGoBackHome = mHomeIndexUrl != null && url != null && mHomeIndexUrl!!.contains(
            url.substringBefore("?")
        )
    }

    /**
     * true once the home page url has finished loading
     */
    private var mHomeUrlLoadOver = false

    /**
     * When the cached web view lands on its blank page after the home page was loaded,
     * loads the home URL again.
     *
     * @param url The URL that finished loading.
     */
    private fun dealWithBlackError(url: String?) {
        if (mHomeUrlLoadOver && mHomeIndexUrl != null && mUseWebCache) {
            val blankUrl = WebViewCacheManager.getInstance().getWebViewBlankUrl(mHomeIndexUrl!!)
            if ((url == blankUrl) || (url == blankUrl.substringBefore("blank"))) {
                mWebView?.loadUrl(mHomeIndexUrl!!)
            }
        }
    }

    /**
     * In debug builds, injects vConsole into the page.
     */
    private fun showHsNewConsole() {
        if (!AppUtils.isApkInDebug()) {
            return
        }
        mWebView?.evaluateJavascript("(function(){var script=document.createElement('script');" +
                "script.src='https://unpkg.com/vconsole@latest/dist/vconsole.min.js';document.body.appendChild(script);" +
                "script.onload=function(){var vConsole=new window.VConsole()}})()", {result ->
            LogUtils.d("HouseHoldActivity", "result===$result")
        })
    }

    /**
     * true if the page asked to handle the back action itself
     */
    private var mJSNeedDealConfirm: Boolean = false

    /**
     * Goes back in the web view history if possible.
     * With a cached web view it does not go back from the home page.
     *
     * @return true if the web view went back
     * */
    private fun canGoBack(): Boolean {
        var goBack = false
        if (!isFinishing) {
            if (mUseWebCache) {
                if (!mWebViewGoBackHome) {
                    if (mWebView != null && mWebView!!.canGoBack()) {
                        mWebView!!.goBack()
                        goBack = true
                    }
                }
            } else {
                if (mWebView != null && mWebView!!.canGoBack()) {
                    //可以向后回退
                    mWebView!!.goBack()
                    goBack = true
                }
            }
        }
        return goBack
    }

    /**
     * Opens the file chooser built from the given FileChooserParams.
     *
     * @param multiSelection a boolean value indicating if multiple files can be selected.
     * @param fileChooserParams The parameters to configure the file selection dialog.
     * */
    private fun WebDialogActivity.openFileChooseProcess(
        multiSelection: Boolean,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ) {
        val intent = fileChooserParams.createIntent()

        intent.addCategory(Intent.CATEGORY_DEFAULT)
        if (fileChooserParams.acceptTypes.size > 1) intent.setType("*/*")

        // allows picking several files when multiSelection is true
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelection)

        val extraMimeTypes = fileChooserParams.acceptTypes
        if (extraMimeTypes.size > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes)
        }
        this.startActivityForResult(intent, FILE_CHOOSER_REQUEST)
    }

    /**
     * Handles the back pressed event of the system and sends it to the JS environment.
     */
    private fun postPhysicalKeyBackToJs() {
        val msg = JSONObject().apply {
            put("event", "physicalKeyBack")
            put("data", JSONObject())
        }
        mWebView?.evaluateJavascript(
            "javascript:postMessageCallback('$msg')",
            null
        )
    }

    /**
     * Called when key is pressed
     * Notifies the given keycode and key event
     *
     * @param keyCode The ID of keycode
     * @param event The key event
     * @return Boolean value indicating if the event was processed or not.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mJSNeedDealConfirm) {
                postPhysicalKeyBackToJs()
                return true
            } else if (canGoBack()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * onActivityResult.
     * Handles the results of an activity started by this activity.
     *
     * It reads the URI or extracts URIs from ClipData, and sets the attachment file array as result,
     * and resets mFilePathCallback to null after it's used.
     *
     * If the operation is canceled, it sets the attachment file array as null and resets mFilePathCallback to null after it's used.
     *
     * @param requestCode: Integer request code to check if the operation is of the right type
     * @param resultCode: Integer result code to check if the operation was successful
     * @param data: Intent object to retrieve the result from
     *
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (mFilePathCallback == null) {
                    return
                }
                var result: Array<Uri>? = null // The Uri‘s that was used. Could be multiple ones.
                // The check if the return result is only one or multiple
                if (data != null && data.clipData != null) {
                    val count = data.clipData!!.itemCount
                    val uris = ArrayList<Uri>()
                    for (i in 0 until count) {
                        val item = data.clipData!!.getItemAt(i)
                        uris.add(item.uri)
                    }
                    result = uris.toTypedArray()
                } else if (data != null) {
                    result = if (data.data == null) null else arrayOf(data.data)
                }
                mFilePathCallback!!.onReceiveValue(result)
                // reset after use
                mFilePathCallback = null
            } else {
                // Do not miss to set to null the mFilePathCallback before return
                if (mFilePathCallback != null) {
                    mFilePathCallback!!.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }
        }
    }

    /**
     * View binding initialization method.
     * This method initializes the ActivityWebContainerBinding object used for
     * binding views to code in this activity.
     *
     * @return ViewBinding The initialized binding object
     */
    override public fun getBinding(): ActivityWebContainerBinding {
        return ActivityWebContainerBinding.inflate(layoutInflater)
    }

    /**
     * Handles the click event on the close button
     * If the close button is clicked, the activity will be closed.
     * If the back button is clicked, if needs to be confirmed by js, it will call postPhysicalKeyBackToJs.
     * Otherwise, it goes back in the web view or closes the activity.
     *
     * @param v View - the view that was clicked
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

    /**
     * onRequestPermissionsResult method handles the result of a permissions request.
     * This method is called by the system after a permission is granted or denied.
     *
     * @param requestCode The code for the permission request that was made.
     * @param permissions An array of permissions that were requested.
     * @param grantResults An array of grant results for the requested permissions,
     * indicating whether the permissions were granted or denied.
     *
     * @return Does not return a value.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        mHouseHoldMsg?.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Checks if the current thread is the main thread.
     *
     * @return Boolean - returns true if the current thread is the main thread, false otherwise.
     */
    private fun checkMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    /**
     * mAndroidSoftBug - An instance of AndroidBugWorkaround class which is used
     * to fix potential bugs related to Android soft keyboard.
     *
     * @return an instance of AndroidBugWorkaround
     */
    private var mAndroidSoftBug: AndroidBugWorkaround? = null
    
    /**
     * onDestroy method.
     * This method is called when the activity's destroy phase is executed.
     * It removes all listeners and destroys all the objects that are no longer needed.
     * */
    public override fun onDestroy() {
        try {
            if(mCloseObserver != null){
                LiveEventBus.get("outside_to_close_house_page", Boolean::class.java)
                    .removeObserver(mCloseObserver!!)
            }

            mHouseHoldMsg?.onDestroy()
            mHouseHoldMsg = null
            mHouseholdJsBraritroMethod = null

            mAndroidSoftBug?.onDestroy()
            mAndroidSoftBug = null

            mWebView?.apply {
                if (mUseWebCache) {
                    WebViewCacheManager.getInstance().onDestroy(this)
                } else {
                    WebManager.webViewOnDestroy(this)
                }
            }

            if (mWebViewCacheLoader != null && mWebViewListener != null) {
                WebViewCacheManager.getInstance().unRegisterWebViewListener(mWebViewCacheLoader!!)
                mWebViewCacheLoader?.onDestroy()
                mWebViewCacheLoader = null
                mWebViewListener = null
            }
            mJSNeedDealConfirm = false
        } catch (t: Exception) {
            t.message
        }
        super.onDestroy()
    }

    /**　variable to store the local web view loader of cached task
     *
     * @return variable to store the local web view loader of cached task
     */
    private var mWebViewCacheLoader: WebViewLoader? = null
    
    /**
     * This variable is a private instance of a custom implementation of the web view client interface.
     * It receives the page events of the plain or the cached web view.
     */
    private var mWebViewListener: IWebViewClient? = null

    companion object {
        /**
         * Reloads the web view when it shows the e-price page.
         */
        private fun WebDialogActivity.reloadEPriceWebView() {
            val webUrl = mWebView?.url
            if("/bu-eprice/".let { webUrl?.contains(it) } == true) {
                mWebView?.reload()
            }
        }
    }
}

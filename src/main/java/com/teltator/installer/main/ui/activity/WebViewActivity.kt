/*
 * Hosts a web page whose address, optional title and background flag arrive as intent extras, and
 * lets that page pick images from the device. onCreate installs a chrome client and a web view
 * client on the base activity's WebView, adds a JavaScript bridge and loads the page, and a
 * loading indicator runs until a page finishes. A file request from the page stores its callback
 * in one of two fields and launches a system image chooser. onActivityResult hands the picked Uris
 * back to whichever callback is pending and then clears it. Back presses and the toolbar's
 * navigation button step back through web history before closing the screen.
 */
package com.teltator.installer.main.ui.activity

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseWebViewActivity
import com.teltator.installer.databinding.ActivityAcademyDetailBinding
import com.teltator.installer.utils.AndroidWebBug
import com.teltator.installer.utils.DPUtils

/**
 webview页面, 可以加载html 5页面, 支持选择图片上传
 */
@Route(path = "/isolax_installer/WebViewActivity")
class WebViewActivity : BaseWebViewActivity<ActivityAcademyDetailBinding>(R.layout.activity_academy_detail) {

    /**
     * Single-Uri callback set by the openFileChooser methods and set back to null once a result
     * has been delivered.
     */
    private var uploadMessage: ValueCallback<Uri>? = null

    /**
     * Multi-Uri callback set by onShowFileChooser. onActivityResult checks it before
     * uploadMessage, so it wins if both are set.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    override fun getBinding(): ActivityAcademyDetailBinding {
        return ActivityAcademyDetailBinding.inflate(layoutInflater)
    }

    override val webView: WebView
        get() = viewBinding.webView

    @TargetApi(21)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for the image chooser are handled, and only while a multi-Uri callback is
        // still waiting.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        // A cancelled or empty result leaves results null, which tells the page that no file was
        // chosen.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val dataString = data.dataString
            val clipData = data.clipData
            // A multi-select result lists every item in clipData, so three picked images give an
            // array of three Uris.
            if (clipData != null) {
                results = Array(clipData.itemCount) { i ->
                    clipData.getItemAt(i).uri
                }
            }
            // When the intent also carries a data string, it replaces the clipData array, and the
            // page then gets just that one Uri.
            if (dataString != null) results = arrayOf(Uri.parse(dataString))
        }
        uploadMessageAboveL!!.onReceiveValue(results)
        // Clearing the field means a later, unrelated result finds no pending callback and is
        // dropped by onActivityResult.
        uploadMessageAboveL = null
    }

    private fun openImageChooserActivity() {
        // ACTION_GET_CONTENT with the openable category and an image MIME type limits the chooser
        // to images that can be opened as streams.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(
            Intent.createChooser(intent, "Image Chooser"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback there is nothing to answer, so the result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return
            // Only the single-Uri path uses this value. The multi-Uri path reads the intent again
            // in onActivityResultAboveL.
            val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    override fun onBackPressed() {
        // An activity that is already finishing just takes the default back handling.
        if (this.isFinishing) {
            super.onBackPressed()
            return
        }
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidWebBug(this)
        //配置WebView
        val contentTitle = intent.getStringExtra("content_title")
        val contentBackgroundIsWhite = intent.getBooleanExtra("content_background_is_white", true)
        if (!contentBackgroundIsWhite) {
            webView.setBackgroundColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_b1))
        } else {
            webView.setBackgroundColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_b1))
        }
        // Started here and ended by dismissLoading in onPageFinished.
        loading()

        setCustomWebChromeClient(object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // Returning true tells WebView the chooser is handled, so filePathCallback has to
                // be answered later from onActivityResult.
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }

            // Every openFileChooser variant keeps the single-Uri callback and opens the same image
            // chooser. acceptType and capture are not used.
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String,
                capture: String,
            ) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            override fun onReceivedTitle(
                view: WebView?,
                title: String?,
            ) {
                // 自定义View 标题栏

                if (title != null) {
                    // The titles "loading" and "Online Chat" leave the toolbar as it is. Any other
                    // title widens the title view to 200dp and ends it with an ellipsis when it is
                    // too long.
                    if (title != "loading" && title != "Online Chat") {
                        viewBinding.toolbar.titleView.width = DPUtils.dp2px(200)
                        // An intent-supplied title takes precedence, so the page title only fills
                        // the toolbar when content_title is null or empty.
                        if (contentTitle.isNullOrEmpty()) {
                            viewBinding.toolbar.titleView.text = title
                        }

                        viewBinding.toolbar.titleView.ellipsize = TextUtils.TruncateAt.END
                    }
                }

                super.onReceivedTitle(view, title)
            }
        })
        //初始化其他控件
        if (!contentTitle.isNullOrEmpty()) {
            viewBinding.toolbar.titleView.text = contentTitle
        }

        setCustomWebViewClient(object : WebViewClient() {
            // Non-http(s) URLs return true with nothing loaded, so they are blocked. http and
            // https URLs are loaded into this same WebView instead of being handed to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // 只允许加载http/https链接
                return if (!request?.url.toString().startsWith("http://")
                    && !request?.url.toString().startsWith("https://")
                ) {
                    true
                } else {
                    view?.loadUrl(request?.url.toString())
                    true
                }
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                // Runs after each page load, including in-page navigations, and dismissLoading is
                // called every time.
                dismissLoading()
                super.onPageFinished(view, url)
            }
        })
        // Page scripts reach the JsMethodApi object under the name android. The user agent is then
        // prefixed with "app" with no separator, so "Mozilla/5.0 ..." becomes "appMozilla/5.0
        // ...".
        webView.addJavascriptInterface(
            JsMethodApi(
                webView, this
            ), "android"
        )
        // 在useragent前加上app标识
        webView.settings.userAgentString = "app${webView.settings.userAgentString}"

        // Without a content_path extra, the WebView stays empty.
        intent.getStringExtra("content_path")?.let { webView.loadUrl(it) }

        // Same history-first behaviour as onBackPressed, but without its isFinishing check.
        viewBinding.toolbar.toolbar.setNavigationOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
    }

    companion object {
        /**
         * 选择文件的请求code
         */
        private val FILE_CHOOSER_RESULT_CODE = 10000
    }
}

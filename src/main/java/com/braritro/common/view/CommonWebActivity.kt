/*
 * Shows a web page in a WebView inside a titled screen, configured entirely from intent extras
 * that startWebViewActivity writes with the keys declared below. initDataAfterView applies the
 * shared WebManager settings, a JavaScript bridge and a WebViewClient, then fills the title bar
 * and loads the URL last. The WebViewClient drives the loading indicator from page start and
 * finish events and keeps every navigation inside this view. The back key and the back icon both
 * walk the WebView history before closing the screen, and onDestroy hands the view to WebManager
 * for teardown.
 */
package com.braritro.common.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.braritro.common.R
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.databinding.ActivityCommonWebBinding
import com.braritro.common.manager.AndroidJsMethod
import com.braritro.common.manager.WebManager
import android.content.Context
import android.content.Intent

class CommonWebActivity : BaseWindowInsetActivity<ActivityCommonWebBinding>(R.layout.activity_common_web),
    View.OnClickListener {

    override fun getStatusBarColor() = ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    override fun getBinding() = ActivityCommonWebBinding.inflate(layoutInflater)
    override fun initDataBeforeView() {
    }


    private fun loadUrl(url: String) {
        viewBinding.commonWebview.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initDataAfterView() {
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        viewBinding.includeTitle.ivTitleBarClose.setOnClickListener(this)
        viewBinding.commonWebview.apply {
            WebManager.initWebView(this)
            // Page scripts reach AndroidJsMethod under the global name nativeJSObject; it receives
            // both this activity and the WebView.
            addJavascriptInterface(AndroidJsMethod(this@CommonWebActivity, this), "nativeJSObject")
            //Must webViewClient before loadUrl
            webViewClient = object : WebViewClient() {
                // Hides the indicator that onPageStarted showed, once the page finishes.
                override fun onPageFinished(view: WebView?, url: String?) {
                    dismissLoading()
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Skips the indicator when the activity is already finishing, so a page start
                    // during teardown shows nothing.
                    if (!isFinishing) {
                        showLoading()
                    }
                    super.onPageStarted(view, url, favicon)
                }

                // Loads every requested URL into this same WebView and returns true, so links
                // never leave this screen for another app.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (request != null) {
                        "${request?.url}"
                    }
                    view?.loadUrl("${request?.url}") //给当前的webview加载url数据
                    return true
                }
            }
        }

        // A missing or empty title hides the title text instead of showing a blank label.
        intent.getStringExtra(INTENT_WEBVIEW_TITLE).apply {
            if (!this.isNullOrEmpty()) {
                viewBinding.includeTitle.tvTitleBarTitle.visibility = View.VISIBLE
                viewBinding.includeTitle.tvTitleBarTitle.text = this
            } else {
                viewBinding.includeTitle.tvTitleBarTitle.visibility = View.GONE
            }
        }
        // The close icon appears only when the extra is true; an absent extra means hidden.
        val closeButton = intent.getBooleanExtra(INTENT_WEBVIEW_CLOSE_BUTTON, false)
        if (closeButton) {
            viewBinding.includeTitle.ivTitleBarClose.visibility = View.VISIBLE
        } else {
            viewBinding.includeTitle.ivTitleBarClose.visibility = View.GONE
        }

        // Without a URL extra nothing is loaded and the page stays blank.
        intent.getStringExtra(INTENT_WEBVIEW_URL).apply {
            this?.let {
                loadUrl(it)
            }

        }
    }

    /**
     * A finishing activity gets the default handling. Otherwise back steps through page history
     * and closes the screen only when no history remains.
     */
    override fun onBackPressed() {
        if (isFinishing) {
            super.onBackPressed()
            return
        }
        if (viewBinding.commonWebview.canGoBack()) {
            viewBinding.commonWebview.goBack()
        } else {
            finish()
        }
    }

    /**
     * The back icon mirrors onBackPressed, while the close icon finishes at once regardless of
     * page history.
     */
    override fun onClick(v: View?) {
        when (v) {
            viewBinding.includeTitle.ivTitleBarBack -> {
                if (viewBinding.commonWebview.canGoBack()) {
                    viewBinding.commonWebview.goBack()
                } else {
                    finish()
                }
            }
            viewBinding.includeTitle.ivTitleBarClose -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Teardown errors are swallowed so super.onDestroy always runs.
        try {
            WebManager.webViewOnDestroy(viewBinding.commonWebview)
        } catch (e: Exception) {
            e.message
        }
        super.onDestroy()
    }
}

// Intent Constants

const val INTENT_WEBVIEW_TITLE = "intent_webview_title"
/**
 * Extra keys shared by startWebViewActivity and the activity; both sides must read and write the
 * same constants.
 */
const val INTENT_WEBVIEW_URL = "intent_webview_url"
const val INTENT_WEBVIEW_WITHLOADING = "intent_webview_with_loading"
const val INTENT_WEBVIEW_CLOSE_BUTTON = "intent_webview_close_button"

/**
 * Builds the intent from these keys and starts the screen from the given context. With the default
 * empty title, the title text is hidden.
 */
fun startWebViewActivity(
    context: Context,
    title: String = "",
    url: String,
    withLoading: Boolean = false,
    closeButton: Boolean = false
) {
    Intent(context, CommonWebActivity::class.java).apply {
        putExtra(INTENT_WEBVIEW_TITLE, title)
        putExtra(INTENT_WEBVIEW_URL, url)
        putExtra(INTENT_WEBVIEW_WITHLOADING, withLoading)
        putExtra(INTENT_WEBVIEW_CLOSE_BUTTON, closeButton)
    }.also {
        context.startActivity(it)
    }
}

/*
 * Hosts a WebView in a portrait activity that subclasses supply through a view binding and a
 * webView property. onCreate builds the binding, applies default WebView settings and sets the
 * status bar style from night mode. The WebView's pause, resume and destroy follow the activity
 * lifecycle. A single lazily created LoadingDialog is shared by loading and dismissLoading.
 */
package com.teltator.installer.core.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.teltator.installer.common.LoadingDialog
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.installer.utils.WebUtil

abstract class BaseWebViewActivity<Binding : ViewBinding>(
    @LayoutRes private val layoutId: Int,
) : AppCompatActivity() {
    private lateinit var loadingDialog: LoadingDialog
    private var _binding: Binding? = null
    /**
     * Throws if read before onCreate assigns _binding, so subclasses must not touch it during
     * construction.
     */
    val viewBinding: Binding
        get() = _binding
            ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

    abstract fun getBinding(): Binding

    abstract val webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, which reads its root.
        _binding = getBinding()
        setContentView(viewBinding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Runs after the binding is set, so a subclass's webView or override may read viewBinding
        // here.
        configureWebView()
        initSystemBarColor()
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    open fun configureWebView() {
        WebUtil.defaultSettings(webView)
    }

    open fun setCustomWebChromeClient(webChromeClient: WebChromeClient) {
        webView.webChromeClient = webChromeClient
    }

    open fun setCustomWebViewClient(webViewClient: WebViewClient) {
        webView.webViewClient = webViewClient
    }

    private fun initSystemBarColor() {
        // Night mode passes false to StatusBarUtil.darkMode, and day mode passes true.
        if (isDarkModeEnabled()) {
            StatusBarUtil.darkMode(this, false)
        } else {
            StatusBarUtil.darkMode(this, true)
        }
    }

    fun isDarkModeEnabled(): Boolean {
        // Masking keeps only the night bits, so extra uiMode type bits do not affect the
        // comparison.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    fun loading() {
        // The dialog is created on the first call and reused afterwards; the isAdded check keeps
        // repeated calls from showing it twice.
        if (!this::loadingDialog.isInitialized) {
            loadingDialog = LoadingDialog()
            if (!loadingDialog.isAdded)
                loadingDialog.show(supportFragmentManager, "loading")
        } else {
            if (!loadingDialog.isAdded) {
                loadingDialog.show(supportFragmentManager, "loading")
            }
        }
    }

    fun dismissLoading() {
        try {
            // Does nothing if loading was never called, and any exception from dismiss is ignored.
            if (this::loadingDialog.isInitialized) loadingDialog.dismiss()
        } catch (_: Exception) {
        }
    }

}

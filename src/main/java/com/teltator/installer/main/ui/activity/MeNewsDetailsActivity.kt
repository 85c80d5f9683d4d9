/*
 * Shows a news article in the WebView that this class supplies to BaseWebViewActivity through the
 * webView property. onCreate shows a loading state and starts loading the URL passed in the
 * "content_path" extra. It then styles the top bar and installs a WebViewClient whose
 * onPageFinished ends that loading state. The WebView settings turn off wide viewport and overview
 * mode and turn on built-in zoom.
 */
package com.teltator.installer.main.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseWebViewActivity
import com.teltator.installer.databinding.ActivityMeNewsDetailsBinding
import com.teltator.installer.utils.StatusBarUtil

class MeNewsDetailsActivity : BaseWebViewActivity<ActivityMeNewsDetailsBinding>(R.layout.activity_me_news_details) {

    override val webView: WebView
        get() {
            return viewBinding.webViewNewsDetails
        }

    override fun getBinding(): ActivityMeNewsDetailsBinding = ActivityMeNewsDetailsBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loading()
        // Nothing is loaded when the extra is absent.
        intent.getStringExtra("content_path")?.let {
            webView.loadUrl(it)
        }
        StatusBarUtil.darkMode(this)
        viewBinding.run {
            StatusBarUtil.setPaddingSmart(this@MeNewsDetailsActivity, this.topBar.toolbar)
            topBar.toolbarTitle.text = getString(R.string.Navi_title_news_details)
            topBar.toolbar.setNavigationOnClickListener { finish() }
        }
        // This client is where the loading state begun before the URL load is dismissed, once a
        // page finishes.
        setCustomWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoading()
                super.onPageFinished(view, url)
            }
        })
        webView.settings.apply {
            useWideViewPort = false
            loadWithOverviewMode = false
            builtInZoomControls = true
        }
        webView.setBackgroundResource(com.braritro.commonui.R.color.color_cloud_theme_b1)
        // This call replaces the background set just above it, so the WebView ends up transparent.
        webView.setBackgroundColor(Color.TRANSPARENT)
    }
}

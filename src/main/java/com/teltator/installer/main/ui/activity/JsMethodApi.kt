/*
 * Bridges page JavaScript to the app. Each annotated method can be called from the page to read
 * stored values or open screens. It answers either by returning a value directly or by loading a
 * javascript: URL into the same WebView, which calls the page function of the same name.
 */
package com.teltator.installer.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.teltator.installer.SLApplication
import com.teltator.installer.ext.dataStoreRead
import kotlinx.coroutines.runBlocking

/**
 * Desc js交互类.
 *
 */
class JsMethodApi(private val webView: WebView, private val context: Context) {
    @JavascriptInterface
    fun testConnection() {

        // Bridge calls arrive off the UI thread, so any WebView access is posted to that thread
        // first.
        webView.post {
            invokeTestConnection("我被执行了", this)
        }
    }

    @JavascriptInterface
    fun getToken() {
        // Blocks the calling bridge thread until the stored token has been read.
        val token = runBlocking {
            SLApplication.CONTEXT.dataStoreRead<String>("kgu_token")
        }
        webView.post {
            invokeGetToken(token, this)
        }
    }

    @JavascriptInterface
    fun hrefUrl(url: String) {
        val realUrl = Uri.decode(url)
        // Any decoded URL that contains "pdf" anywhere, such as one ending in ".pdf", opens the
        // PDF screen with the URL as an extra. Every other URL loads in this WebView.
        if (realUrl.contains("pdf")) {
            context.apply {
                val intent = Intent(this, RemotePDFActivity::class.java)
                intent.putExtra("content_path", realUrl)
                startActivity(intent)
                // The transition animation can only be switched off when the context is an
                // Activity.
                if (this is Activity) {
                    this.overridePendingTransition(0, 0)
                }
            }
        } else {
            webView.post {
                webView.loadUrl(realUrl)
            }
        }
    }

    @JavascriptInterface
    fun downloadByBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    @JavascriptInterface
    fun getZendeskJwtToken(): String {
        return runBlocking {
            SLApplication.CONTEXT.dataStoreRead<String>("zendesk_jwt_token")
        }
    }

    companion object {
        private fun invokeTestConnection(token: String, jsMethodApi: JsMethodApi) {
            jsMethodApi.webView.loadUrl("javascript:testConnection('$token')")
        }

        private fun invokeGetToken(token: String, jsMethodApi: JsMethodApi) {
            jsMethodApi.webView.loadUrl("javascript:getToken('$token')")
        }
    }
}

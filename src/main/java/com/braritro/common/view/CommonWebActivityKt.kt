@file:JvmName("CommonWebActivityKt")

package com.braritro.common.view

import android.content.Context
import android.content.Intent

// Intent Constants

const val INTENT_WEBVIEW_TITLE = "intent_webview_title"
const val INTENT_WEBVIEW_URL = "intent_webview_url"
const val INTENT_WEBVIEW_WITHLOADING = "intent_webview_with_loading"
const val INTENT_WEBVIEW_CLOSE_BUTTON = "intent_webview_close_button"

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

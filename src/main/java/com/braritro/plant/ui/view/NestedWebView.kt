package com.braritro.plant.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the plant detail pages, placed inside their scrolling parents.
 */
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)

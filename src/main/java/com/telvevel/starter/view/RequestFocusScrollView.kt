/*
 * A ScrollView that never scrolls itself to bring a child's requested rectangle into view, because
 * it skips the superclass handling entirely.
 */
package com.telvevel.starter.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ScrollView

/**
 * 子View请求显示区域时不自动滚动，EditText返回true表示已处理
 */
class RequestFocusScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {

    override fun requestChildRectangleOnScreen(
        child: View,
        rectangle: Rect?,
        immediate: Boolean
    ): Boolean {
        // Requests from an EditText are reported to the caller as handled, and all others as not
        // handled; neither case scrolls.
        if (child is EditText) {
            return true
        }
        return false
    }
}

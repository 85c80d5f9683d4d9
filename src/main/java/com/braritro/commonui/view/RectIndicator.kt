/*
 * Draws a fixed two-bar page indicator. onMeasure asks for two 12 dp bars with a 4 dp gap, 3 dp
 * tall. onDraw splits whatever width it is given into equal bars with 4 dp gaps, painting the bar
 * at the selected index dark grey and the others light grey. selectIndex stores the index and
 * redraws; an index outside 0..1 leaves every bar light.
 */
package com.braritro.commonui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Page dots drawn as short bars, the selected page's bar highlighted; two pages.
 */
class RectIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val count = 2
    private var selected = 0
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun selectIndex(index: Int) {
        selected = index
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted width is density times (2*12 + 1*4) = 28 dp, for example 84 px at density 3.
        // resolveSize lets an exact or at-most spec from the parent override it.
        setMeasuredDimension(
            resolveSize((density * (count * 12 + (count - 1) * 4)).toInt(), widthMeasureSpec),
            resolveSize((density * 3).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each bar gets the width left after the gaps, divided by count. At 84 px and density 3
        // this is (84 - 12) / 2 = 36 px.
        val bar = (width - (count - 1) * 4 * density) / count
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.DKGRAY else Color.LTGRAY
            // Bar i starts after i bars and i gaps, so the second bar starts at 36 + 12 = 48 px.
            val left = i * (bar + 4 * density)
            canvas.drawRect(left, 0f, left + bar, height.toFloat(), paint)
        }
    }
}

/*
 * Draws a filled, anti-aliased circle centered in the view, sized to its shorter side. The color
 * starts as a theme color and can be changed through setDotColor, which copies it into the paint
 * and redraws.
 */
package com.teltator.installer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.braritro.commonui.R

class DotView : View {

    private val paint = Paint()

    /**
     * The default color is resolved from the context when the view is constructed.
     */
    private var dotColor: Int = ContextCompat.getColor(context, R.color.color_cloud_theme_p1)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // Every constructor runs init, so the paint always holds dotColor before the first draw.
        updateDotColor()
    }

    override fun onDraw(canvas: Canvas) {
        // Example: in a 20 by 30 view the radius is 10, so the circle fits the width.
        val radius = if (width < height) width / 2f else height / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    fun setDotColor(dotColor: Int) {
        this.dotColor = dotColor
        updateDotColor()
        invalidate()
    }

    private fun updateDotColor() {
        paint.color = dotColor
    }

}

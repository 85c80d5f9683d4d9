/*
 * Draws a horizontal progress bar as two slanted four-sided shapes in place of the stock
 * ProgressBar drawable. The first shape is a full-width background, and the second is a fill whose
 * right edge follows progress divided by max. Both colours are read once from the
 * ParallelProgressBar styled attributes, with theme colours as the fallback. onDraw rebuilds both
 * paths on every draw from the current size and progress.
 */
package com.braritro.plant.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.braritro.commonui.R
import com.braritro.plant.R.styleable

class ParallelProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {
    private val progressPaint = Paint()
    private val backgroundPaint = Paint()
    /**
     * Horizontal offset in pixels, not a real radius. The top edge starts this far in from the
     * left, and the bottom-right corner sits this far left of the top-right corner, which gives
     * the slant.
     */
    private val cornerRadius = 10F
    init {
        progressPaint.style = Paint.Style.FILL
        backgroundPaint.style = Paint.Style.FILL
        val typedArray =
            context.obtainStyledAttributes(attrs, styleable.ParallelProgressBar)
        val pColor = typedArray.getColor(
            styleable.ParallelProgressBar_progressColor,
            ContextCompat.getColor(context, R.color.color_power_theme_m1)
        )
        val bColor = typedArray.getColor(
            styleable.ParallelProgressBar_backgroundColor,
            ContextCompat.getColor(context, R.color.color_power_theme_b1)
        )
        progressPaint.color = pColor
        backgroundPaint.color = bColor
        // The typed array is read in full before recycle, because it must not be used once
        // returned to the pool.
        typedArray.recycle()

    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        // Float division keeps fractions. For example, width 200, progress 30 and max 100 give
        // 60px, so the fill path runs (10,0) → (60,0) → (50,h) → (0,h).
        val progressWidth = (progress.toFloat() / max) * width
        val backgroundPath= Path()
        backgroundPath.moveTo(cornerRadius, 0f)
        backgroundPath.lineTo(width, 0f )
        backgroundPath.lineTo(width - cornerRadius, height)
        backgroundPath.lineTo(0f , height)
        backgroundPath.close()

        canvas.drawPath(backgroundPath,backgroundPaint)
        // The fill is drawn after the background so it paints over it, using the same slant as the
        // background.
        val withProgressPath= Path()
        withProgressPath.moveTo(cornerRadius, 0f)
        withProgressPath. lineTo(progressWidth , 0f)
        withProgressPath. lineTo(progressWidth - cornerRadius, height)
        withProgressPath. lineTo(0f, height)
        withProgressPath. close()

        canvas.drawPath(withProgressPath,progressPaint)
    }

}

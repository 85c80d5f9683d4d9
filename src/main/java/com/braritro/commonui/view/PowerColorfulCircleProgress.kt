/*
 * Draws a ring progress indicator: a full light-grey circle as the track, then a round-capped arc
 * from twelve o'clock whose sweep is percent of 360 degrees, coloured by a sweep gradient between
 * the two foreground colours. Each setter stores its value and calls invalidate, and onDraw
 * rebuilds the box and the gradient from the current fields on every draw. Percent is clamped to
 * 0..100 when it is assigned.
 */
package com.braritro.commonui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * A progress ring for the upgrade dialog: the arc up to [percent] is shaded from [fgColorStart] to
 * [fgColorEnd] over a grey track.
 */
class PowerColorfulCircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var fgColorStart = Color.BLUE
        set(value) { field = value; invalidate() }
    var fgColorEnd = Color.BLUE
        set(value) { field = value; invalidate() }
    /** 0..100 */
    var percent = 0f
        set(value) { field = value.coerceIn(0f, 100f); invalidate() }

    /**
     * Six dp in pixels, shared by the track and the arc. At density 3 that is 18 px.
     */
    private val stroke = resources.displayMetrics.density * 6
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.LTGRAY
    }
    private val fg = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; strokeCap = Paint.Cap.ROUND
    }
    private val box = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The diameter is the shorter side minus one stroke, so the half of the stroke painted
        // outside the path stays inside the view. A 100 x 80 view with an 18 px stroke gives size
        // 62 and a box from (19, 9) to (81, 71).
        val size = minOf(width, height) - stroke
        box.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        canvas.drawArc(box, 0f, 360f, false, track)
        // Built again on each draw so that the current start and end colours take effect.
        fg.shader = SweepGradient(width / 2f, height / 2f, fgColorStart, fgColorEnd)
        // A start of -90 is twelve o'clock, and the sweep runs clockwise. Percent 25 gives 90
        // degrees, a quarter ring ending at three o'clock.
        canvas.drawArc(box, -90f, percent / 100f * 360f, false, fg)
    }
}

// Stand-in for wheelview (com.contrarywind): a vertical wheel that draws its adapter's items with
// the selected one in the middle; dragging moves the selection by whole rows.
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.contrarywind.adapter.WheelAdapter
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Runs the inertia scroll after a fling. */
    @JvmField
    val h: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /** The running inertia scroll, if any. */
    @JvmField
    var i: ScheduledFuture<*>? = null

    var adapter: WheelAdapter<*>? = null
        set(value) {
            field = value
            currentItem = 0
            invalidate()
        }

    var isCyclic = false
    var onItemSelectedListener: ((Int) -> Unit)? = null

    var currentItem = 0
        set(value) {
            val count = adapter?.getItemsCount() ?: 0
            // Clamping applies in cyclic mode too, so a drag here stops at the ends, while the
            // library's looping wheel wraps around.
            field = if (count == 0) 0 else value.coerceIn(0, count - 1)
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val rowHeight = 36 * density
    private val visibleRows = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 16 * density }
    private var downY = 0f
    private var downItem = 0

    /** Stops a running inertia scroll. */
    fun a() {
        i?.let { if (!it.isCancelled) it.cancel(true) }
        i = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), (rowHeight * visibleRows).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val items = adapter ?: return
        val count = items.getItemsCount()
        val centerY = height / 2f
        for (offset in -(visibleRows / 2)..(visibleRows / 2)) {
            var index = currentItem + offset
            if (isCyclic && count > 0) index = ((index % count) + count) % count
            if (index !in 0 until count) continue
            paint.color = if (offset == 0) Color.BLACK else Color.GRAY
            val y = centerY + offset * rowHeight - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(items.getItem(index).toString(), width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                a()
                downY = event.y
                downItem = currentItem
            }
            MotionEvent.ACTION_MOVE -> currentItem = downItem + ((downY - event.y) / rowHeight).toInt()
            // The listener fires as soon as the finger lifts, with the row then under it, and no
            // fling follows. The library instead lets a fling scroll on and reports the selection
            // once the wheel stops.
            MotionEvent.ACTION_UP -> onItemSelectedListener?.invoke(currentItem)
        }
        return true
    }
}

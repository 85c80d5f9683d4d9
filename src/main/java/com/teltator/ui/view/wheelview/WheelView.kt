/*
 * Draws the adapter's items as a column of rows, with currentItem centred and its neighbours above
 * and below. select normalizes every index, wrapping it in cyclic mode and clamping it otherwise,
 * and each setter invalidates so onDraw repaints. A drag moves the selection by whole rows from
 * the item held at touch-down, and the listener hears of the choice only on release.
 */
package com.teltator.ui.view.wheelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.contrarywind.adapter.WheelAdapter

/**
 * The pairing screens' wheel: the adapter's items in a column with the selected one in the
 * middle; dragging moves the selection by whole rows and reports it on release.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class DividerType { FILL, WRAP }

    fun interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    private var adapter: WheelAdapter<*>? = null
    private var cyclic = true
    private var listener: OnItemSelectedListener? = null
    private var currentItem = 0
    /**
     * Starts at 40 dp in pixels. setLineSpacingMultiplier replaces it with the current text size
     * times the multiplier, so a later setTextSize does not change it. For example, a 32 px text
     * size with multiplier 2.5 gives 80 px rows.
     */
    private var rowHeight = 40 * resources.displayMetrics.density
    private var visibleCount = 0
    private var alphaGradient = false
    private var colorCenter = Color.BLACK
    private var colorOut = Color.GRAY
    private var dividerType: DividerType? = null
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.scaledDensity
    }
    private var downY = 0f
    private var downItem = 0

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
    }

    fun setTypeface(typeface: Typeface?) {
        paint.typeface = typeface
        invalidate()
    }

    fun setAdapter(adapter: WheelAdapter<*>?) {
        this.adapter = adapter
        // Resets to the first item without calling the listener.
        currentItem = 0
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    fun getCurrentItem(): Int = currentItem

    fun setCurrentItem(index: Int) = select(index)

    fun setAlphaGradient(alphaGradient: Boolean) {
        this.alphaGradient = alphaGradient
        invalidate()
    }

    fun setItemsVisibleCount(count: Int) {
        visibleCount = count
        invalidate()
    }

    fun setLineSpacingMultiplier(multiplier: Float) {
        rowHeight = paint.textSize * multiplier
        invalidate()
    }

    fun setTextSize(size: Float) {
        paint.textSize = size * resources.displayMetrics.scaledDensity
        invalidate()
    }

    fun setTextColorCenter(color: Int) {
        colorCenter = color
        invalidate()
    }

    fun setTextColorOut(color: Int) {
        colorOut = color
        invalidate()
    }

    fun setDividerColor(color: Int) {
        dividerPaint.color = color
        invalidate()
    }

    fun setDividerWidth(width: Int) {
        dividerPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setDividerType(type: DividerType) {
        dividerType = type
        invalidate()
    }

    private fun select(index: Int) {
        val count = adapter?.getItemsCount() ?: 0
        currentItem = when {
            count == 0 -> 0
            // Wraps negative indexes too. With 5 items, -1 becomes ((-1 % 5) + 5) % 5 = 4 and 7
            // becomes 2. Without cyclic mode, -1 clamps to 0 and 7 to 4, and an empty adapter
            // gives 0.
            cyclic -> ((index % count) + count) % count
            else -> index.coerceIn(0, count - 1)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val items = adapter ?: return
        val count = items.getItemsCount()
        // Rows drawn on each side of the centre. A visibleCount of 7 or 6 both give 3, so 7 lines
        // are drawn. With no count set, a 400 px height and 80 px rows give 5 / 2 = 2.
        val rows = if (visibleCount > 0) visibleCount / 2 else (height / rowHeight).toInt() / 2
        if (dividerType != null) {
            val half = rowHeight / 2
            // WRAP insets each end by a quarter of the width, so the lines span the middle half.
            val inset = if (dividerType == DividerType.FILL) 0f else width / 4f
            canvas.drawLine(inset, height / 2f - half, width - inset, height / 2f - half, dividerPaint)
            canvas.drawLine(inset, height / 2f + half, width - inset, height / 2f + half, dividerPaint)
        }
        for (offset in -rows..rows) {
            var index = currentItem + offset
            if (cyclic && count > 0) index = ((index % count) + count) % count
            // Out-of-range rows are skipped, which trims a non-cyclic list at its ends and draws
            // nothing when the adapter is empty.
            if (index !in 0 until count) continue
            // Setting the colour also resets the alpha, so the gradient must be applied after it
            // for every row.
            paint.color = if (offset == 0) colorCenter else colorOut
            // The integer maths fades with distance. With rows 3, the centre stays 255 and the
            // outermost row gets 255 - 600 / 4 = 105.
            if (alphaGradient && rows > 0) paint.alpha = 255 - 200 * Math.abs(offset) / (rows + 1)
            // Ascent is negative, so subtracting the mean of descent and ascent moves the baseline
            // down until the glyphs sit centred on the row.
            val y = height / 2f + offset * rowHeight - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(items.getItem(index).toString(), width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                downItem = currentItem
            }
            // The offset is measured from the item held at touch-down, not the last move, and is
            // truncated toward zero. Moving the finger up by 170 px with 80 px rows advances 2
            // items.
            MotionEvent.ACTION_MOVE -> select(downItem + ((downY - event.y) / rowHeight).toInt())
            MotionEvent.ACTION_UP -> listener?.onItemSelected(currentItem)
        }
        // Consuming every event keeps the whole gesture with this view.
        return true
    }
}

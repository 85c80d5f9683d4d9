package com.braritro.commonui.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A coloured divider line under every item but the last, inset by a margin on both sides.
 */
class ColorItemDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dividerHeight = 1
    private var margin = 0

    fun setColor(color: Int): ColorItemDecoration {
        paint.color = color
        return this
    }

    fun setDividerHeight(height: Int): ColorItemDecoration {
        dividerHeight = height
        return this
    }

    fun setMargin(margin: Int): ColorItemDecoration {
        this.margin = margin
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect(left.toFloat(), top, right.toFloat(), top + dividerHeight, paint)
        }
    }
}

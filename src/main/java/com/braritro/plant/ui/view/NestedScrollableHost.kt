package com.braritro.plant.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Holds a horizontally scrolling child (a pager) inside another pager: while the child can still
 * scroll sideways, the parents are asked not to take the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var initialX = 0f
    private var initialY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            val canScroll = child != null &&
                (child.canScrollHorizontally(1) || child.canScrollHorizontally(-1))
            parent?.requestDisallowInterceptTouchEvent(canScroll)
        } else if (e.action == MotionEvent.ACTION_MOVE && child != null) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            if (dx != 0f && abs(dx) > abs(dy)) {
                val direction = if (dx > 0) -1 else 1
                parent?.requestDisallowInterceptTouchEvent(child.canScrollHorizontally(direction))
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}

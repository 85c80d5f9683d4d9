/*
 * A ScrollView that passes mainly horizontal drags to its children: during each gesture it adds up
 * the absolute x and y movement since the down event and stops intercepting once the horizontal
 * total is larger. In every other case, ScrollView's own interception decides.
 */
package com.braritro.solaxhomestorage.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class HsVerticalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {

    private var xDistance = 0.0f
    private var yDistance = 0.0f
    private var xLast = 0.0f
    private var yLast = 0.0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Reset on each down, so every gesture's totals start from zero.
                xDistance = 0f
                yDistance = 0f
                xLast = event.x
                yLast = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = event.x
                val curY = event.y
                // Totals are cumulative: moves of (5,2) then (3,4) give x=8 and y=6, so the event
                // is not intercepted.
                xDistance += Math.abs(curX - xLast)
                yDistance += Math.abs(curY - yLast)
                xLast = curX
                yLast = curY
                if (xDistance > yDistance) { // X轴滑动距离大于Y轴时，不拦截touch事件
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

}

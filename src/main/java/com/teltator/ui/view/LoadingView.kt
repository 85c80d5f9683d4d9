/*
 * Draws three small filled dots side by side at the view's center and changes their colors once a
 * second, so the shades appear to move along the row. A main-thread Handler posts a one-second
 * delayed tick. Each tick advances currentColorIndex modulo 3, invalidates the view and posts the
 * next tick, so the loop runs until its pending posts are removed. onDraw uses the index to pick
 * one entry from each of three color lists. Attaching clears pending posts before restarting the
 * loop, and detaching clears them to stop it.
 */
package com.teltator.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.teltator.link.R

/**
 * 自定义加载视图类，用于展示加载动画效果。
 *
 * @param context 当前上下文环境。
 * @param attrs 属性集，包含自定义属性。
 */
class LoadingView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    // 三组颜色数组，分别对应三个圆形的不同颜色状态。
    private val circleColorFirst = listOf(
        resources.getColor(R.color.color_pair_k1),
        resources.getColor(R.color.color_pair_k1_medium),
        resources.getColor(R.color.color_pair_k1_light)
    )

    /**
     * Each list is the one before it rotated by one place, so at any index the three dots show
     * three different shades; at index 0 they are k1, light and medium from left to right.
     */
    private val circleColorSecond = listOf(
        resources.getColor(R.color.color_pair_k1_light),
// 第二个圆形的颜色
        resources.getColor(R.color.color_pair_k1),
        resources.getColor(R.color.color_pair_k1_medium)
    )

    private val circleColorThird = listOf(
        resources.getColor(R.color.color_pair_k1_medium),
// 第三个圆形的颜色
        resources.getColor(R.color.color_pair_k1_light),
        resources.getColor(R.color.color_pair_k1)
    )

    /**
     * Shared by onDraw and tickColorChange; the modulo in the tick keeps it in 0..2, so it is
     * always a valid index into all three lists.
     */
    private var currentColorIndex = 0
// 当前颜色索引，用于控制颜色变化

    private val circleRadius = resources.getDimensionPixelSize(R.dimen.dp_3).toFloat()
// 每个圆形的半径

    private val circleSpacing = resources.getDimensionPixelSize(R.dimen.dp_8).toFloat()
// 圆形之间的间距

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
// 用于绘制圆形的画笔

    private val handler = Handler(Looper.getMainLooper())
// 用于延迟执行任务的 Handler

    /**
     * 初始化画笔样式并启动颜色变化动画。
     */
    init {
        circlePaint.style = Paint.Style.FILL
        // The loop already starts at construction, before the view is attached; onAttachedToWindow
        // removes this post and restarts, so only one chain of ticks runs.
        startColorChangeAnimation()
    }

    /**
     * 绘制加载动画中的三个圆形。
     *
     * @param canvas 绘制画布对象。
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val centerY = height / 2f

        // 绘制第一个圆形
        circlePaint.color = circleColorFirst[currentColorIndex]
        // Dot centers are circleSpacing + circleRadius apart; with a radius of 6px and a spacing
        // of 16px, the left dot sits 22px left of center.
        canvas.drawCircle(centerX - (circleSpacing + circleRadius), centerY, circleRadius, circlePaint)

        // 绘制第二个圆形
        circlePaint.color = circleColorSecond[currentColorIndex]
        canvas.drawCircle(centerX, centerY, circleRadius, circlePaint)

        // 绘制第三个圆形
        circlePaint.color = circleColorThird[currentColorIndex]
        // Mirrors the left dot, the same distance to the right of center.
        canvas.drawCircle(circleSpacing + circleRadius + centerX, centerY, circleRadius, circlePaint)
    }

    /**
     * 视图附加到窗口时重新启动颜色变化动画。
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removes the tick posted from init, or one left from an earlier attach; without this two
        // chains would run and the colors would change twice as often.
        handler.removeCallbacksAndMessages(null)
        startColorChangeAnimation()
    }

    /**
     * 视图从窗口分离时停止颜色变化动画。
     */
    override fun onDetachedFromWindow() {
        // Clearing every pending post ends the loop, because a new tick is only posted from inside
        // the previous tick.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * 启动颜色变化动画，每隔 1 秒切换一次颜色。
     */
    private fun startColorChangeAnimation() {
        // The post goes to the main looper, so the tick and its invalidate run on the UI thread.
        handler.postDelayed({ tickColorChange(this) }, 1000)
    }

    /**
     * 切换当前颜色索引并触发重绘和下一次动画启动。
     *
     * @param view 当前 LoadingView。
     */
    private fun tickColorChange(view: LoadingView) {
        // From 2 the index wraps back to 0.
        view.currentColorIndex = (view.currentColorIndex + 1) % 3 // 确保颜色索引在范围内
        view.invalidate() // 触发重绘
        // The next tick is scheduled from inside this one, so the cycle continues until
        // removeCallbacksAndMessages clears it.
        view.startColorChangeAnimation() // 启动下一次动画
    }
}

package com.braritro.solaxhomestorage.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.braritro.baselib.utils.LogUtils
import com.braritro.commonui.R
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.solaxhomestorage.databinding.LayoutHsPowerFlowBinding
import com.braritro.solaxhomestorage.enu.BatteryContainStatus
import com.braritro.solaxhomestorage.net.res.siteDetail.FlowChartData
import com.braritro.solaxhomestorage.util.FlowViewUtils

import kotlin.math.abs
import kotlin.math.atan2

class HsPowerFlowView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val TAG = HsPowerFlowView::class.java.simpleName

    // Screen width divided by density, then by 375, scales every dp size below. For example, a
    // width of 1080 at density 3 gives 360 / 375 = 0.96.
    private val ratio =
        ScreenUtils.getScreenWidth(this.context) / ScreenUtils.getScreenDensity(this.context) / 375f
    lateinit var binding: LayoutHsPowerFlowBinding

    // Side length of each box in pixels. It serves both as the battery box's right edge and as the
    // grid box's distance from the right edge of the view.
    private val rectWidth = ScreenUtils.dpToPx(context, 88f) * ratio
    // Horizontal margin applied to flowContainer in initView. The arrow position in startAnimation
    // subtracts the same 28dp * ratio value.
    private val viewMargin = ScreenUtils.dpToPx(context, 28f) * ratio

    /**************************** 基础底图 ******************************/
    private var paintBgRect = Paint()
    // Left edge of the vertical flow band and top of the horizontal band. Both are set only on the
    // first draw, while verticalStartX is still 0, so later size changes do not move them.
    private var verticalStartX: Float = 0f
    private var horizontalStartY: Float = 0f

    // loads方块的left(x值)
    private var loadsLeft: Float = 0f

    // 电池方块的top(y值)
    private var batteryTop: Float = 0f
    private var batteryRight: Float = 0f

    // 负载方块的top(y值)
    private var loadsTop: Float = 0f

    // 电网方块的left(x值)
    private var gridLeft: Float = 0f

    // 太阳能方块的bottom(y值)
    private var solarBottom: Float = 0f

    /**************************** 电线丝 ******************************/
    private var paintLineBlue = Paint()
    private var paintLineGreen = Paint()
    private var paintLineYellow = Paint()
    private var paintLineGray = Paint()
    private var paintLinePurple = Paint()
    // Width of a flow band; every line runs through its middle at start + flowWidth / 2.
    private val flowWidth = ScreenUtils.dpToPx(context, 58f) * ratio

    private var hasBattery = true
    private var hasSolar = true

    // Cached connector paths by key: 0 solar→battery, 1 solar→grid, 2 solar→loads, 3
    // battery→loads, 4 battery→solar, 5 battery→grid, 6 grid→battery, 7 grid→loads, 8 grid→solar,
    // 9 loads→solar, 10 loads→battery, 11 loads→grid, 12 and 13 load detail down and up. A path is
    // built only when its key is absent, so the geometry is fixed on the first draw.
    private var pathMap: HashMap<Int, Path>? = HashMap()

    /**************************** 箭头动画 ******************************/
    // 箭头动画展示的map
    private var arrowViewMap: HashMap<Int, ImageView>? = HashMap()
    // Path keys that should carry an animated arrow for the current data. It is filled by
    // FlowViewUtils.addFlowDirection and read by showPowerFlowAnimation and the load-detail
    // visibility code.
    private var directionList: ArrayList<Int>? = ArrayList()

    private var showLoadsDetail = false
    private var expandLoads = false

    private val animDuration = 3000L
    // Running or paused animators by path key. A non-empty map makes showPowerFlowAnimation return
    // early, so clearAnim must run before a new set is started.
    private val animatorMap = mutableMapOf<Int, Animator>()

    //记录传入的数据
    private var curFlowChartData: FlowChartData? = null

    init {
        // A ConstraintLayout is a ViewGroup, which skips onDraw by default. Without this call none
        // of the connector lines would be drawn.
        setWillNotDraw(false)
        initView()
        paintBgRect?.run {
            this.isAntiAlias = true
            this.isDither = true
            this.color =
                ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t6, null)
        }
        paintLineGreen?.apply {
            this.isAntiAlias = true
            this.isDither = true
            this.color =
                ResourcesCompat.getColor(resources, R.color.color_cloud_theme_c1, null)
            this.style = Paint.Style.STROKE
            this.strokeWidth = resources.getDimension(R.dimen.dp_1)
        }

        paintLineBlue?.apply {
            this.isAntiAlias = true
            this.isDither = true
            this.color =
                ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t8, null)
            this.style = Paint.Style.STROKE
            this.strokeWidth = resources.getDimension(R.dimen.dp_1)
        }

        paintLineYellow?.apply {
            this.isAntiAlias = true
            this.isDither = true
            this.color =
                ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t9, null)
            this.style = Paint.Style.STROKE
            this.strokeWidth = resources.getDimension(R.dimen.dp_1)
        }

        paintLineGray?.apply {
            this.isAntiAlias = true
            this.isDither = true
            this.color =
                ResourcesCompat.getColor(resources, R.color.color_cloud_theme_l2, null)
            this.style = Paint.Style.STROKE
            this.strokeWidth = resources.getDimension(R.dimen.dp_1)
        }

        paintLinePurple?.apply {
            this.isAntiAlias = true
            this.isDither = true
            this.color = ResourcesCompat.getColor(resources, R.color.color_cloud_flow_loads, null)
            this.style = Paint.Style.STROKE
            this.strokeWidth = resources.getDimension(R.dimen.dp_1)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The lines are drawn in onDraw, before the children are dispatched, so the child views of
        // the inflated layout appear on top of them.
        super.onDraw(canvas)
        drawBaseBg(canvas)
    }

    //清除动画和方向数据
    private fun clearData() {
        LogUtils.d(TAG, "clearData")
        // Cancels the animators (which hides their arrows) and forgets the directions, but keeps
        // curFlowChartData and the cached paths.
        clearAnim()
        directionList?.clear()
    }

    private fun drawBaseBg(canvas: Canvas) {
        // Centres the loads box horizontally, places the battery box 131dp and the loads box 128dp
        // from the top and bottom, and puts the solar bottom 24dp down plus one box height. All
        // sizes are scaled by ratio.
        loadsLeft = (measuredWidth - rectWidth) / 2
        batteryTop = ScreenUtils.dpToPx(context, 131f) * ratio

        loadsTop = measuredHeight - ScreenUtils.dpToPx(context, 128f) * ratio

        batteryRight = rectWidth
        gridLeft = measuredWidth - rectWidth

        solarBottom = ScreenUtils.dpToPx(context, 24f) * ratio + rectWidth

        val gap = ScreenUtils.dpToPx(context, 15f) * ratio
        // The band origins are fixed once, 15dp * ratio inside the battery top and the loads left.
        // Because pathMap caches paths, recomputing them later would not move existing lines
        // anyway.
        if (verticalStartX == 0f) {
            horizontalStartY = batteryTop + gap
            verticalStartX = loadsLeft + gap
        }

        drawPowerLine(canvas)

    }

    private fun drawPowerLine(canvas: Canvas) {
        // Builds and draws the straight connectors. Each direction has its own key even when two
        // keys share the same segment, so an arrow can run either way along it.
        pathMap?.also {
            if (!it.containsKey(2)) {
                //画从上往下太阳能到负载的线
                val powerPath = Path()
                powerPath.moveTo(verticalStartX + flowWidth / 2, solarBottom)
                powerPath.lineTo(verticalStartX + flowWidth / 2, loadsTop)
                it[2] = powerPath
            }
            it[2]?.also { solarPath ->
                when (curFlowChartData?.pvLoad) {
                    1 -> {
                        canvas.drawPath(solarPath, paintLineYellow)
                    }
                    -1 -> {
                        canvas.drawPath(solarPath, paintLinePurple)
                    }
                    else -> {
                        canvas.drawPath(solarPath, paintLineGray)
                    }
                }
            }


            if (!it.containsKey(6)) {
                //画从右往左电网到电池的线
                val powerPath = Path()
                powerPath.moveTo(gridLeft, horizontalStartY + flowWidth / 2)
                powerPath.lineTo(batteryRight, horizontalStartY + flowWidth / 2)
                it[6] = powerPath
            }
            it[6]?.also { batteryPathITOU ->
                when (curFlowChartData?.feedInBattery) {
                    1 -> {
                        canvas.drawPath(batteryPathITOU, paintLineBlue)
                    }
                    -1 -> {
                        canvas.drawPath(batteryPathITOU, paintLineGreen)
                    }
                    else -> {
                        canvas.drawPath(batteryPathITOU, paintLineGray)
                    }
                }
            }

            // Keys 9 and 5 retrace paths 2 and 6 in reverse. They are never drawn, only measured
            // so an arrow can travel the opposite way.
            if (!it.containsKey(9)) {
                //画从下往上负载到太阳能的线
                val powerPath = Path()
                powerPath.moveTo(verticalStartX + flowWidth / 2, loadsTop)
                powerPath.lineTo(verticalStartX + flowWidth / 2, solarBottom)
                it[9] = powerPath
            }

            if (!it.containsKey(5)) {
                //画从左往右电池到电网的线
                val powerPath = Path()
                powerPath.moveTo(batteryRight, horizontalStartY + flowWidth / 2)
                powerPath.lineTo(gridLeft, horizontalStartY + flowWidth / 2)
                it[5] = powerPath
            }

            if (!it.containsKey(12)) {
                //画向下的负载明细线
                val avgLoadPath = Path()
                avgLoadPath.moveTo(
                    verticalStartX + flowWidth / 2,
                    loadsTop + ScreenUtils.dpToPx(context, 88f) * ratio
                )
                avgLoadPath.lineTo(verticalStartX + flowWidth / 2, measuredHeight.toFloat())
                it[12] = avgLoadPath
            }

            if (!it.containsKey(13)) {
                //画向上的负载明细线
                val onOffLoadPath = Path()
                onOffLoadPath.moveTo(verticalStartX + flowWidth / 2, measuredHeight.toFloat())
                onOffLoadPath.lineTo(
                    verticalStartX + flowWidth / 2,
                    loadsTop + ScreenUtils.dpToPx(context, 88f) * ratio
                )
                it[13] = onOffLoadPath
            }

            //展开负载时画负载明细线
            if (showLoadsDetail) {
                // The detail lines are drawn only when the data enables load detail and the user
                // has expanded the loads.
                it[12]?.also { diffALPath ->
                    if (expandLoads) {
                        canvas.drawPath(diffALPath, paintLinePurple)
                    }
                }

                it[13]?.also { movePath ->
                    if (expandLoads) {
                        canvas.drawPath(movePath, paintLinePurple)
                    }
                }
            }

        }

        // Draws the four corner connectors. Each corner call also caches the reverse path for that
        // corner.
        drawArcPowerLine(canvas, 0)
        drawArcPowerLine(canvas, 1)
        drawArcPowerLine(canvas, 2)
        drawArcPowerLine(canvas, 3)

    }

    /**
     * 0 ------> 左上角, 太阳能到电池
     * 1 ------> 右上角, 太阳能到电网
     * 2 ------> 左下角, 电池到负载
     * 3 ------> 右下角, 电网到负载
     */
    private fun drawArcPowerLine(canvas: Canvas, direction: Int) {
        // The radius and the offset are both 20dp * ratio. Each corner line runs parallel to the
        // straight cross, offset by d20 from both centre lines, and turns through a quarter
        // circle.
        val radiusGap = ScreenUtils.dpToPx(context, 20f) * ratio// 圆弧半径
        val d20 = ScreenUtils.dpToPx(context, 20f) * ratio// 连接线与中线的偏移
        pathMap?.also { pathMap ->
            when (direction) {
                // Bottom-left corner, from battery to loads. With R = 20, the oval spans (startX −
                // 40, startY) to (startX, startY + 40), so its centre is at (startX − 20, startY +
                // 20).
                2 -> {

                    val startY =
                        horizontalStartY + flowWidth / 2 + d20
                    val startX =
                        verticalStartX + flowWidth / 2 - d20
                    val rectF = RectF(
                        startX - radiusGap * 2,
                        startY,
                        startX,
                        startY + radiusGap * 2
                    )
                    // Built once. The straight segment ends at (startX − R, startY), the top point
                    // of the oval. arcTo therefore continues the path from there without a
                    // connecting jump.
                    if (!pathMap.containsKey(3)) {
                        val powerPath = Path()
                        powerPath.moveTo(batteryRight, startY)
                        powerPath.lineTo(startX - radiusGap, startY)
                        // Android measures angles clockwise from the positive x axis. Starting at
                        // −90° (the top) and sweeping +90° ends at 0° (the right point, (startX,
                        // startY + R)), where the vertical run to loadsTop begins.
                        powerPath.arcTo(rectF, -90f, 90f)
                        powerPath.lineTo(startX, startY + radiusGap)
                        powerPath.lineTo(startX, loadsTop)
                        pathMap[3] = powerPath
                    }

                    pathMap[3]?.also { batteryPath ->
                        when (curFlowChartData?.batteryLoad) {
                            1 -> {
                                canvas.drawPath(batteryPath, paintLineGreen)
                            }
                            -1 -> {
                                canvas.drawPath(batteryPath, paintLinePurple)
                            }
                            else -> {
                                canvas.drawPath(batteryPath, paintLineGray)
                            }
                        }
                    }

                    // Reverse of path 3: it starts at the right point (0°) and sweeps −90° back to
                    // the top. It is never drawn and is used only for the loads→battery arrow.
                    if (!pathMap.containsKey(10)) {
                        val powerPath = Path()
                        powerPath.moveTo(startX, loadsTop)
                        powerPath.lineTo(startX, startY + radiusGap)
                        powerPath.arcTo(rectF, 0f, -90f)
                        powerPath.lineTo(startX - radiusGap, startY)
                        powerPath.lineTo(batteryRight, startY)
                        pathMap[10] = powerPath
                    }
                }
                // Bottom-right corner, from grid to loads. The oval lies right of and below
                // (startX, startY), so −90° is its top and a −90° sweep ends at its left point
                // (startX, startY + R).
                3 -> {
                    val startY =
                        horizontalStartY + flowWidth / 2 + d20
                    val startX =
                        verticalStartX + flowWidth / 2 + d20
                    val rectF = RectF(
                        startX,
                        startY,
                        startX + radiusGap * 2,
                        startY + radiusGap * 2
                    )

                    if (!pathMap.containsKey(7)) {
                        val powerPath = Path()
                        powerPath.moveTo(gridLeft, startY)
                        powerPath.lineTo(startX + radiusGap, startY)
                        powerPath.arcTo(rectF, -90f, -90f)
                        powerPath.lineTo(startX, startY + radiusGap)
                        powerPath.lineTo(startX, loadsTop)
                        pathMap[7] = powerPath
                    }

                    pathMap[7]?.also { grid ->
                        when (curFlowChartData?.feedInLoad) {
                            1 -> {
                                canvas.drawPath(grid, paintLineBlue)
                            }
                            -1 -> {
                                canvas.drawPath(grid, paintLinePurple)
                            }
                            else -> {
                                canvas.drawPath(grid, paintLineGray)
                            }
                        }

                    }
                    if (!pathMap.containsKey(11)) {
                        val powerPath = Path()
                        powerPath.moveTo(startX, loadsTop)
                        powerPath.lineTo(startX, startY + radiusGap)
                        // Starts at −180° (the left point) and sweeps +90° to the top at (startX +
                        // R, startY), retracing path 7 backwards for the loads→grid arrow.
                        powerPath.arcTo(rectF, -180f, 90f)
                        powerPath.lineTo(startX + radiusGap, startY)
                        powerPath.lineTo(gridLeft, startY)
                        pathMap[11] = powerPath
                    }
                }
                // Top-right corner, from solar to grid. The oval lies right of and above (startX,
                // startY). 180° is its left point (startX, startY − R), and a −90° sweep ends at
                // 90°, its bottom point (startX + R, startY).
                1 -> {
                    val startY =
                        horizontalStartY + flowWidth / 2 - d20
                    val startX =
                        verticalStartX + flowWidth / 2 + d20
                    val rectF = RectF(
                        startX,
                        startY - radiusGap * 2,
                        startX + radiusGap * 2,
                        startY
                    )

                    if (!pathMap.containsKey(1)) {
                        val powerPath = Path()
                        powerPath.moveTo(startX, solarBottom)
                        powerPath.lineTo(startX, startY - radiusGap)
                        powerPath.arcTo(rectF, 180f, -90f)
                        powerPath.lineTo(startX + radiusGap, startY)
                        powerPath.lineTo(gridLeft, startY)
                        pathMap[1] = powerPath
                    }

                    pathMap[1]?.also { grid ->
                        when (curFlowChartData?.pvFeedIn) {
                            1 -> {
                                canvas.drawPath(grid, paintLineYellow)
                            }
                            -1 -> {
                                canvas.drawPath(grid, paintLineBlue)
                            }
                            else -> {
                                canvas.drawPath(grid, paintLineGray)
                            }
                        }

                    }
                    if (!pathMap.containsKey(8)) {
                        val powerPath = Path()
                        powerPath.moveTo(gridLeft, startY)
                        powerPath.lineTo(startX + radiusGap, startY)
                        // Reverse of path 1, from the bottom point (90°) sweeping +90° to the left
                        // point. It is used only for the grid→solar arrow.
                        powerPath.arcTo(rectF, 90f, 90f)
                        powerPath.lineTo(startX, startY - radiusGap)
                        powerPath.lineTo(startX, solarBottom)
                        pathMap[8] = powerPath
                    }
                }
                // Top-left corner, from solar to battery. The oval lies left of and above (startX,
                // startY). 0° is its right point (startX, startY − R), and a +90° sweep ends at
                // its bottom point (startX − R, startY).
                0 -> {
                    val startY =
                        horizontalStartY + flowWidth / 2 - d20
                    val startX =
                        verticalStartX + flowWidth / 2 - d20
                    val rectF = RectF(
                        startX - radiusGap * 2,
                        startY - radiusGap * 2,
                        startX,
                        startY
                    )

                    if (!pathMap.containsKey(0)) {
                        val powerPath = Path()
                        powerPath.moveTo(startX, solarBottom)
                        powerPath.lineTo(startX, startY - radiusGap)
                        powerPath.arcTo(rectF, 0f, 90f)
                        powerPath.lineTo(startX - radiusGap, startY)
                        powerPath.lineTo(batteryRight, startY)
                        pathMap[0] = powerPath
                    }

                    pathMap[0]?.also { batteryPath ->
                        when (curFlowChartData?.pvBattery) {
                            1 -> {
                                canvas.drawPath(batteryPath, paintLineYellow)
                            }
                            -1 -> {
                                canvas.drawPath(batteryPath, paintLineGreen)
                            }
                            else -> {
                                canvas.drawPath(batteryPath, paintLineGray)
                            }
                        }

                    }
                    if (!pathMap.containsKey(4)) {
                        val powerPath = Path()
                        powerPath.moveTo(batteryRight, startY)
                        powerPath.lineTo(startX - radiusGap, startY)
                        // Reverse of path 0, from the bottom point (90°) sweeping −90° back to the
                        // right point. It is used only for the battery→solar arrow.
                        powerPath.arcTo(rectF, 90f, -90f)
                        powerPath.lineTo(startX, startY - radiusGap)
                        powerPath.lineTo(startX, solarBottom)
                        pathMap[4] = powerPath
                    }
                }
            }
        }
    }

    // 初始化view
    private fun initView() {
        // Inflates with attachToRoot true, so the layout's views become children of this view
        // before binding wraps them.
        binding = LayoutHsPowerFlowBinding.bind(
            LayoutInflater.from(context).inflate(
                com.braritro.solaxhomestorage.R.layout.layout_hs_power_flow,
                this,
                true
            )
        )
        // Gives flowContainer the scaled 28dp margin on both sides. startAnimation subtracts the
        // same amount when positioning arrows, so the arrows line up with paths measured in this
        // view's coordinates.
        val layoutParams = binding.flowContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            viewMargin.toInt(), 0, viewMargin.toInt(),
            0
        )
        binding.flowContainer.layoutParams = layoutParams

        // Hands arrowViewMap and the binding to FlowViewUtils.initArrayMap. Arrows are later
        // looked up in that map by path key.
        FlowViewUtils.initArrayMap(arrowViewMap, binding)
    }

    //展示动画
    fun showPowerFlowAnimation() {
        // 限制刷新频率，间隔小于800ms时忽略
        animMessageTime = if (animMessageTime == 0L) {
            SystemClock.elapsedRealtime()
        } else {
            // The first call is always accepted because the timestamp starts at 0. A call within
            // 800ms of the last accepted one is dropped, not deferred.
            if (SystemClock.elapsedRealtime() - animMessageTime < 800L) return
            SystemClock.elapsedRealtime()
        }

        // Animators still exist from an earlier call; setPowerFlowData or changeSite must clear
        // them before a new set can start.
        if (animatorMap.isNotEmpty()) return

        LogUtils.d(TAG, "showAnimWithDirection directionList size===${directionList?.size}")

        if (binding.powerFlowContent.visibility == GONE) {
            return
        }
        // Each listed key gets its own arrow and animator. A key with no arrow in arrowViewMap
        // produces nothing.
        directionList?.forEach {
            arrowViewMap?.also { arrowMap ->
                showAnimWithDirection(it)
            }
        }
    }

    /**
     *  direction 为pathMap中路径的key
     */
    private fun showAnimWithDirection(
        direction: Int
    ) {
        arrowViewMap?.also { arrowMap ->
            pathMap?.also { pathMap ->
                val powerFlowArrowView = arrowMap[direction]
                // forceClosed is false, so the measured length is just the open line from moveTo
                // to its end. The animator runs over exactly that length.
                val pathMeasure = PathMeasure(pathMap[direction], false)
                powerFlowArrowView?.apply {
                    visibility = View.VISIBLE
                    val anim = startAnimation(this, pathMeasure, direction)
                    // The animator is stored even when it was left unstarted for collapsed load
                    // detail, so startLoadAnim can start it later.
                    animatorMap[direction] = anim
                }
            }
        }
    }

    // 创建单个箭头的动画
    private fun startAnimation(view: View, pathMeasure: PathMeasure, direction: Int): ValueAnimator {
        // Per-arrow state captured by the listeners: the previous position and tangent angle, plus
        // the rotation to restore when each loop begins.
        var animLength = 0f
        var preX = 0f
        var preY = 0f
        var preD = 0f
        val originRotation = view.rotation

        // Animates the distance along the path from 0 to its full length in 3000ms at constant
        // speed. For example, a 300px path moves the arrow 100px per second.
        val animator = ValueAnimator.ofFloat(animLength, pathMeasure.length).apply {
            this.duration = animDuration
            this.interpolator = LinearInterpolator()
            // When load detail is enabled, the detail arrows 12 and 13 run only while the loads
            // are expanded. Otherwise their arrow is hidden and the animator is kept unstarted.
            if ((direction == 12 || direction == 13) && showLoadsDetail) {
                if (expandLoads) {
                    this.start()
                } else {
                    view.visibility = View.GONE
                }
            } else {
                this.start()
            }
        }

        animator.addUpdateListener { valueAnimator ->
            val animValue = valueAnimator.animatedValue
            val pos = FloatArray(2)
            val tan = FloatArray(2)
            // Turns the distance along the path into a point (pos) and a unit tangent (tan) at
            // that point.
            pathMeasure.getPosTan(animValue as Float, pos, tan)
            // Centres the arrow on the path point. The x value also subtracts the 28dp * ratio
            // container margin so the arrow lands on the drawn line.
            view.x = pos[0] - view.width / 2 - ScreenUtils.dpToPx(context, 28f) * ratio
            view.y = pos[1] - view.height / 2
            //按切线角度的变化量旋转箭头
            if (preX != 0f && preY != 0f && preX != view.x && preY != view.y) {
                val degrees = atan2(tan[1].toDouble(), tan[0].toDouble()) * 180 / Math.PI
                val currentDegrees = degrees.toFloat()
                if (preD != 0f) {
                    // The arrow turns by the absolute change in tangent angle since the last
                    // frame. It turns clockwise for keys 0, 3, 8 and 11, and counter-clockwise for
                    // the other keys, matching the way each corner bends.
                    if (direction == 0
                        || direction == 3
                        || direction == 8
                        || direction == 11
                    ) {
                        view.rotation += abs(currentDegrees.minus(preD))
                    } else {
                        view.rotation -= abs(currentDegrees.minus(preD))
                    }
                }
                preD = currentDegrees
            }
            // For the first 10px of travel, the previous position is not recorded and the rotation
            // is reset. Each new loop therefore starts from the arrow's layout rotation.
            if (animValue > 10f) {
                preX = view.x
                preY = view.y
            } else {
                view.rotation = originRotation
            }
        }

        animator.addListener(object : Animator.AnimatorListener {
            // Set on cancel so that the end callback that follows does not restart the animator.
            var cancled = false
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Loops the arrow. The view is hidden at the end and restarted from distance 0, and
            // onAnimationStart shows it again.
            override fun onAnimationEnd(animation: Animator) {
                if (!cancled) {
                    view.visibility = View.GONE
                    animation.start()
                }
            }

            // Hides the arrow when clearAnim cancels it. clearAnim then removes the listeners, so
            // the animator cannot restart.
            override fun onAnimationCancel(animation: Animator) {
                this.cancled = true
                view.visibility = View.GONE
                view.clearAnimation()
            }

            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }

        })
        return animator
    }

    //上次刷新动画和数据的时间，用于限制刷新频率
    private var animMessageTime = 0L
    // Timestamp of the last accepted setPowerFlowData call. It is throttled separately from
    // animMessageTime.
    private var dataMessageTime = 0L

    //设置功率流数据
    fun setPowerFlowData(
        powerFlowData: FlowChartData?,
        port: Int,
        siteType: Boolean?,
        hasGrid: Boolean,
    ) {
        // 限制刷新频率，间隔小于800ms时忽略
        dataMessageTime = if (dataMessageTime == 0L) {
            SystemClock.elapsedRealtime()
        } else {
            // Same 800ms throttle as the animation call. Data arriving within 800ms of the last
            // accepted call is lost, and curFlowChartData keeps the older value.
            if (SystemClock.elapsedRealtime() - dataMessageTime < 800L) return
            SystemClock.elapsedRealtime()
        }
        LogUtils.d(TAG, "setPowerFlowData=====$powerFlowData")
        curFlowChartData = powerFlowData

        // Both flags are set from the data; a null payload makes both false.
        hasBattery = powerFlowData?.hasBattery == BatteryContainStatus.HAVE_BATTERY
        //是否有太阳能输入逻辑
        hasSolar =
            ((powerFlowData?.hasPv == 1) || (powerFlowData?.generatorFlag == 1))

        //方向逻辑
        directionList?.clear()

        // The old animators are cancelled before new directions are computed. A following
        // showPowerFlowAnimation call then passes its non-empty check and builds fresh arrows.
        clearAnim()

        powerFlowData?.apply {
            showLoadsDetail = this.mulLoadFlag == 1
            // FlowViewUtils.addFlowDirection fills directionList from the data, with access to
            // arrowViewMap.
            FlowViewUtils.addFlowDirection(this, directionList, arrowViewMap)
            if (!showLoadsDetail) {
                hideLoadDetailImage()
            } else {
                // When detail is on, only the image for the opposite direction is hidden here, and
                // the matching one keeps its visibility. For example, key 13 hides ivLoadsDown,
                // and startLoadAnim later shows ivLoadsUp.
                if (directionList?.contains(13) == true) {
                    binding.ivLoadsDown.visibility = GONE
                } else if (directionList?.contains(12) == true) {
                    binding.ivLoadsUp.visibility = GONE
                } else {
                    binding.ivLoadsDown.visibility = GONE
                    binding.ivLoadsUp.visibility = GONE
                }
            }
        }

        // Passes the same data and the current expand state to the child content view so its
        // labels match the lines.
        binding.powerFlowContent.setPowerFlowData(powerFlowData, port, siteType, hasGrid, expandLoads)

        // The connector colours depend on curFlowChartData, so the lines must be redrawn after
        // every accepted update.
        postInvalidate()
    }

    //清空动画
    private fun clearAnim() {
        // cancel() runs each animator's cancel callback, which hides its arrow and blocks the
        // restart. Removing the listeners afterwards detaches them before the map is emptied.
        animatorMap.forEach { (_, it) ->
            it.cancel()
            it.removeAllListeners()
        }
        animatorMap.clear()
    }

    // Shows the detail image for the listed direction, then starts the detail animators. start()
    // restarts a paused or never-started animator from distance 0.
    private fun startLoadAnim() {
        if (!showLoadsDetail) {
            hideLoadDetailImage()
            return
        }
        if (directionList?.contains(13) == true) {
            binding.ivLoadsUp.visibility = VISIBLE
        } else if (directionList?.contains(12) == true) {
            binding.ivLoadsDown.visibility = VISIBLE
        } else {
            binding.ivLoadsDown.visibility = GONE
            binding.ivLoadsUp.visibility = GONE
        }

        // Returns when there are no animators yet; showPowerFlowAnimation creates them later,
        // starting the detail ones if expandLoads is already true.
        if (animatorMap.isEmpty()) return
        animatorMap[12]?.run {
            this.start()
        }
        animatorMap[13]?.run {
            this.start()
        }
    }

    // Pauses rather than cancels, so the animators stay in animatorMap and startLoadAnim can run
    // them again on the next expand.
    private fun stopLoadAnim() {
        hideLoadDetailImage()
        if (animatorMap.isEmpty()) return
        animatorMap[12]?.run {
            this.pause()
        }
        animatorMap[13]?.run {
            this.pause()
        }
    }

    private fun hideLoadDetailImage() {
        binding.ivLoadsDown.visibility = GONE
        binding.ivLoadsUp.visibility = GONE
    }

    //展开负载
    fun expandLoads() {
        if (!showLoadsDetail && !expandLoads) return
        expandLoads = true
        postInvalidate()
        startLoadAnim()
    }

    //收缩负载
    fun collapseLoads() {
        stopLoadAnim()
        binding.powerFlowContent.showLoadsButton()
        expandLoads = false
        postInvalidate()
    }

    fun changeSite() {
        // Only animations and directions are cleared. The next setPowerFlowData and
        // showPowerFlowAnimation calls rebuild them for the new site.
        clearData()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes are only logged. Animators keep running or stay paused as they were.
        LogUtils.d(TAG, "onVisibilityChanged visibility: $visibility")
    }

    fun release() {
        // Releases the content view, detaches all children and cancels the animators. It then
        // nulls the three maps, so the safe-call branches in drawing and animation do nothing
        // afterwards.
        binding.powerFlowContent.release()
        removeAllViews()
        clearAnim()
        arrowViewMap?.clear()
        arrowViewMap = null
        pathMap?.clear()
        pathMap = null
        directionList?.clear()
        directionList = null
    }

    companion object {

        /**
         * These values match the dp literals used for the layout (131, 24, 88, 28, 20), but the
         * drawing code uses the literals directly.
         */
        const val BATTERY_TOP = 131f
        const val SOLAR_TOP = 24f
        const val RECT_WIDTH = 88f
        const val CONTENT_GAP = 28f
        const val LINE_GAP = 20f
    }
}

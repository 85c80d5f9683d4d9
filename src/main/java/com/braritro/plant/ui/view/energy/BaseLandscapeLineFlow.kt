/*
 * Abstract view that draws flow lines between points and moves a marker along each line in a loop.
 * Subclasses turn statistics into LineFlowBean entries through putLinePoint. One shared
 * ValueAnimator writes its fraction into every bean and invalidates the view. onDraw then picks a
 * routine for each bean: a solid line with a sliding image when imgType is 0, or otherwise a gray
 * dashed path through two, three or four points with a green trail of at most 26 dp behind a
 * moving arrow. Only directions 1 and -1 get the moving part. The animator is cancelled on detach
 * and started again on attach.
 */
package com.braritro.plant.ui.view.energy

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.braritro.common.BraritroApplication
import com.braritro.common.extend.clone
import com.braritro.commonui.R
import com.braritro.commonui.resource.SharedColors
import com.braritro.plant.R as PlantR
import com.braritro.plant.bean.LineFlowBean
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.plant.util.ClFlowCalculateUtil
import com.braritro.util.ScreenUtils

import kotlin.math.pow
import kotlin.math.sqrt

abstract class BaseLandscapeLineFlow constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Read by the animator listener on every frame and by onDraw. Subclasses fill it through
     * putLinePoint.
     */
    var mLinePointList: MutableList<LineFlowBean> = mutableListOf()

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_cloud_theme_l2)
        style = Paint.Style.FILL
        strokeWidth = ScreenUtils.dpToPxFloat(context, 1.6F)
    }

    private val paintDottedGray = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = ContextCompat.getColor(context, R.color.color_cloud_theme_l2)
        style = Paint.Style.STROKE
        strokeWidth = ScreenUtils.dpToPxFloat(context, 1.6F)
        pathEffect = DashPathEffect(floatArrayOf(15f, 15f), 0F)
    }

    private val paintDottedGreen = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = SharedColors.getColor(context, "color_power_theme_a2")
        style = Paint.Style.STROKE
        strokeWidth = ScreenUtils.dpToPxFloat(context, 1.6F)
        pathEffect = DashPathEffect(floatArrayOf(15f, 15f), 0f)
    }

    // 绿色严格线条
    private val paintStrictGreen = Paint().apply {
        isAntiAlias = true
        color = SharedColors.getColor(context, "color_power_theme_a2")
        style = Paint.Style.STROKE
        strokeWidth = ScreenUtils.dpToPxFloat(context, 1.6F)
    }

    private var slideBitmap: Bitmap = ContextCompat.getDrawable(context, PlantR.drawable.ic_energy_flow_1)!!.toBitmap()
    private var dottedArrowBitmap: Bitmap =
        ContextCompat.getDrawable(context, PlantR.drawable.cl_flow_dotted_line_arrow)!!.toBitmap()

    private var animator: ValueAnimator? = null

    /**
     * Longest green trail drawn behind the moving marker: 26 dp in pixels, measured along the
     * path.
     */
    private val greenLineLengthMax: Float = ScreenUtils.dpToPxFloat(BraritroApplication.getContext(), 26F)

    init {
        // One animator drives every bean: 0 to 1 over 3000 ms, repeating forever. It is started
        // here, at construction, and again when the view is reattached to a window.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {  value: ValueAnimator ->
                run {
                    if (mLinePointList.isNotEmpty()) {
                        // Every bean gets the same fraction, so all markers move in step over the
                        // same 3000 ms cycle whatever their line length.
                        val fraction = value.animatedValue as Float
                        for (lineFlowBean: LineFlowBean in mLinePointList) {
                            lineFlowBean.progress = fraction
                            if (lineFlowBean.imgType == 0) {
                                if (lineFlowBean.currentPoint.x == lineFlowBean.flowRealEndPoint.x && lineFlowBean.currentPoint.y == lineFlowBean.flowRealEndPoint.y) {
                                    lineFlowBean.currentPoint.x = lineFlowBean.startPoint.x
                                    lineFlowBean.currentPoint.y = lineFlowBean.startPoint.y
                                }

                                // 按动画进度在起点与真实终点之间插值
                                lineFlowBean.currentPoint.x = (lineFlowBean.flowRealEndPoint.x - lineFlowBean.startPoint.x) * fraction + lineFlowBean.startPoint.x
                                // Linear interpolation. For example, start (0, 0), real end (100,
                                // 40) and fraction 0.25 give (25, 10).
                                lineFlowBean.currentPoint.y = (lineFlowBean.flowRealEndPoint.y - lineFlowBean.startPoint.y) * fraction + lineFlowBean.startPoint.y
                            }
                        }
                        // One invalidate per frame after all beans are updated, and only when the
                        // list is not empty.
                        invalidate()
                    }
                }
            }
            start()
        }
    }

    /**
     * 更新数据，用于在有新数据之后及时更新当前线条 [View]
     */
    abstract fun updateData(bean: GetPowerStatisticsRes, isOnlineStatus: Boolean)

    abstract fun dataConvertOnCard(bean: GetPowerStatisticsRes, isOnlineStatus: Boolean)

    /**
     * Direction 1 flows from leftPoint to rightPoint. Any other value, including null, swaps the
     * points so the flow starts at rightPoint. currentPoint starts at the start point.
     */
    fun putLinePoint(
        directionType: Int?, leftPoint: PointF, rightPoint: PointF, imgType: Int = 0,
        centerPoint1: PointF? = null
    ) {
        if (directionType != 1) {
            mLinePointList.add(LineFlowBean(directionType, rightPoint, leftPoint, rightPoint.clone(), centerPoint1, imgType = imgType))
        } else {
            mLinePointList.add(LineFlowBean(directionType, leftPoint, rightPoint, leftPoint.clone(), centerPoint1, imgType = imgType))
        }
    }

    /**
     * The suppression covers the Path objects and the rotated bitmaps that the draw helpers create
     * on every frame.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLineViewWithInverter(canvas)
    }

    /**
     * The order matters: imgType 0 wins even when center points are set, and centerPoint2 is
     * checked before centerPoint1, so a bean with both gets the four-point path.
     */
    private fun drawLineViewWithInverter(canvas: Canvas) {
        mLinePointList.forEach {
            val centerPoint1 = it.centerPoint1
            val centerPoint2 = it.centerPoint2
            when {
                it.imgType == 0 -> drawNormalLine(canvas, it)
                centerPoint2 != null -> drawWith4PointLine(canvas, it)
                centerPoint1 != null -> drawWith3PointLine(canvas, it)
                else -> drawWith2PointLine(canvas, it)
            }
        }
    }

    /**
     * The gray dashed line is always drawn. For direction 1 or -1 the marker position comes from
     * the path at the bean's progress, not from currentPoint.
     */
    private fun drawWith2PointLine(canvas: Canvas, lineFlowBean: LineFlowBean) {
        val startPoint: PointF = lineFlowBean.startPoint
        val endPoint: PointF = lineFlowBean.endPoint
        val path = Path()
        path.moveTo(startPoint.x, startPoint.y)
        path.lineTo(endPoint.x, endPoint.y)
        canvas.drawPath(path, paintDottedGray)
        when(lineFlowBean.direction) {
            1, -1 -> {
                val currentPoint = ClFlowCalculateUtil.getCurrentPoint(path, lineFlowBean.progress)
                val distanceBetween2Points = sqrt((currentPoint.x - startPoint.x).pow(2) + (currentPoint.y - startPoint.y).pow(2))
                // Near the start the trail runs from startPoint to the marker. For example, with a
                // 10 px distance and a 26 dp maximum, it is 10 px long. Farther along, it starts
                // at the point calculateRealStartPoint returns for the maximum length, so it stays
                // capped.
                if (distanceBetween2Points < greenLineLengthMax) {
                    // 路径短，长度小于 26 的情况
                    canvas.drawLine(
                        startPoint.x, startPoint.y, currentPoint.x, currentPoint.y, paintDottedGreen
                    )
                } else {
                    // 路径长，长度大于等于 26 的情况
                    val flowStartPoint = ClFlowCalculateUtil.calculateRealStartPoint(
                        currentPoint, lineFlowBean.startPoint, greenLineLengthMax)
                    canvas.drawLine(
                        flowStartPoint.x, flowStartPoint.y, currentPoint.x, currentPoint.y, paintDottedGreen
                    )
                }
                // A new rotated copy of the arrow is made on every frame for each bean, then
                // centered on the marker.
                val sourceBitmap = rotateBitmap(dottedArrowBitmap, lineFlowBean.angle)
                canvas.drawBitmap(sourceBitmap, currentPoint.x - sourceBitmap.width / 2.0f, currentPoint.y - sourceBitmap.height / 2.0f,null)
            }
        }
    }

    /**
     * The gray path is drawn first. If getLine2PointIndex reports LINE_ERROR, only the moving part
     * is skipped for this frame.
     */
    private fun drawWith3PointLine(canvas: Canvas, lineFlowBean: LineFlowBean) {
        val startPoint: PointF = lineFlowBean.startPoint
        val endPoint: PointF = lineFlowBean.endPoint
        val centerPoint1 = lineFlowBean.centerPoint1 ?: return
        val path = Path()
        path.moveTo(startPoint.x, startPoint.y)
        path.lineTo(centerPoint1.x, centerPoint1.y)
        path.lineTo(endPoint.x, endPoint.y)
        canvas.drawPath(path, paintDottedGray)
        when(lineFlowBean.direction) {
            1, -1 -> {
                val currentPoint = ClFlowCalculateUtil.getCurrentPoint(path, lineFlowBean.progress)
                val linePointIndex = ClFlowCalculateUtil.getLine2PointIndex(currentPoint, lineFlowBean)
                if (linePointIndex == ClFlowCalculateUtil.LINE_ERROR)
                    return
                // On the first segment the trail works as in the two-point case, but with a solid
                // green paint. Past the corner, drawLineWhenHasCenterPoint may bend the trail
                // around it.
                if (linePointIndex == ClFlowCalculateUtil.LINE_FIRST) {
                    val distanceBetween2Points =
                        ClFlowCalculateUtil.getDistanceBetween2Points(currentPoint, startPoint)
                    if (distanceBetween2Points < greenLineLengthMax) {
                        // 路径短，长度小于 26 的情况
                        canvas.drawLine(startPoint.x, startPoint.y, currentPoint.x, currentPoint.y, paintStrictGreen)
                    } else {
                        // 路径长，长度大于等于 26 的情况
                        val flowStartPoint = ClFlowCalculateUtil.calculateRealStartPoint(
                            currentPoint, lineFlowBean.startPoint, greenLineLengthMax)
                        canvas.drawLine(flowStartPoint.x, flowStartPoint.y, currentPoint.x, currentPoint.y, paintStrictGreen)
                    }
                } else {
                    // currentPoint 是当前小图的中心点，大于 0 代表走到了中点以后
                    // 里面判断在中点以前还是中点以后，落在 1 还是落在 2，以上一角度绘制绿色线段，以下一角度绘制绿色线段
                    drawLineWhenHasCenterPoint(canvas, startPoint, currentPoint, centerPoint1)
                }
            }
        }
    }

    /**
     * Unlike the two- and three-point versions, the position from getLine3PointIndex is stored
     * back into the bean's currentPoint.
     */
    private fun drawWith4PointLine(canvas: Canvas, lineFlowBean: LineFlowBean) {
        val startPoint: PointF = lineFlowBean.startPoint
        val endPoint: PointF = lineFlowBean.endPoint
        val centerPoint1 = lineFlowBean.centerPoint1 ?: return
        val centerPoint2 = lineFlowBean.centerPoint2 ?: return
        val path = Path()
        path.moveTo(startPoint.x, startPoint.y)
        path.lineTo(centerPoint1.x, centerPoint1.y)
        path.lineTo(centerPoint2.x, centerPoint2.y)
        path.lineTo(endPoint.x, endPoint.y)
        canvas.drawPath(path, paintDottedGray)
        when(lineFlowBean.direction) {
            1, -1 -> {
                // 0 走到第一段，1 走到第二段
                val pointIndex = ClFlowCalculateUtil.getLine3PointIndex(path, lineFlowBean, lineFlowBean.progress)
                if (pointIndex.indexPart == ClFlowCalculateUtil.LINE_ERROR) {
                    return
                }
                lineFlowBean.currentPoint = pointIndex.currentPoint
                val currentPoint = lineFlowBean.currentPoint
                if (pointIndex.indexPart == ClFlowCalculateUtil.LINE_FIRST) {
                    val distanceBetween2Points =
                        ClFlowCalculateUtil.getDistanceBetween2Points(currentPoint, startPoint)
                    // 在第一段的情况
                    if (distanceBetween2Points < greenLineLengthMax) {
                        // 路径短，长度小于 26 的情况
                        canvas.drawLine(startPoint.x, startPoint.y, currentPoint.x, currentPoint.y, paintStrictGreen)
                    } else {
                        // 路径长，长度大于等于 26 的情况
                        val flowStartPoint = ClFlowCalculateUtil.calculateRealStartPoint(
                            currentPoint, lineFlowBean.startPoint, greenLineLengthMax)
                        canvas.drawLine(flowStartPoint.x, flowStartPoint.y, currentPoint.x, currentPoint.y, paintStrictGreen)
                    }
                } else if (pointIndex.indexPart == ClFlowCalculateUtil.LINE_SECOND){
                    // 在第二段的情况
                    // currentPoint 是当前小图的中心点，大于 0 代表走到了中点以后
                    // 里面判断在中点以前还是中点以后，落在 1 还是落在 2，以上一角度绘制绿色线段，以下一角度绘制绿色线段
                    drawLineWhenHasCenterPoint(canvas, startPoint, currentPoint, centerPoint1)
                } else {
                    // 在第三段的情况
                    drawLineWhenHasCenterPoint(canvas, centerPoint1, currentPoint, centerPoint2)
                }
            }
        }
    }

    /**
     * The sliding image uses currentPoint, which the animator interpolates, rather than a point
     * looked up on a path.
     */
    private fun drawNormalLine(canvas: Canvas, lineFlowBean: LineFlowBean) {
        val startPoint = lineFlowBean.startPoint
        val endPoint = lineFlowBean.endPoint
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint)
        when(lineFlowBean.direction) {
            1, -1 -> {
                val currentPoint = lineFlowBean.currentPoint
                val sourceBitmap = rotateBitmap(slideBitmap, lineFlowBean.angle)
                canvas.drawBitmap(sourceBitmap, currentPoint.x - sourceBitmap.width / 2.0f, currentPoint.y - sourceBitmap.height / 2.0f, null)
            }
        }
    }

    /**
     * Draws a trail that may cross a corner. Example with a 26 px maximum: the marker is 10 px
     * past the corner and the previous segment is 40 px long. The method draws corner to marker
     * (10 px), then the total of 50 exceeds 26, so it draws the remaining 16 px from the point
     * calculateRealStartPoint gives for the corner, the segment start and 16, up to the corner. If
     * the previous segment were only 5 px long, the total of 15 fits, and the whole previous
     * segment is drawn.
     */
    private fun drawLineWhenHasCenterPoint(
        canvas: Canvas, startPoint: PointF, currentPoint: PointF, centerPoint1: PointF
    ) {
        val lengthBetween2Points = ClFlowCalculateUtil.getDistanceBetween2Points(
            currentPoint, centerPoint1
        )
        if (lengthBetween2Points > greenLineLengthMax) {
            // currentPoint 是当前小图的中心点，大于 Max 代表绿色线条只落在当前这段折线上，直接减掉 Max 的 draw 即可
            val flowStartPoint = ClFlowCalculateUtil.calculateRealStartPoint(currentPoint, centerPoint1, greenLineLengthMax)
            canvas.drawLine(flowStartPoint.x, flowStartPoint.y, currentPoint.x, currentPoint.y, paintStrictGreen)
        } else {
            canvas.drawLine(centerPoint1.x, centerPoint1.y, currentPoint.x, currentPoint.y, paintStrictGreen)
            val lastSecondLineLength = lengthBetween2Points +
                    ClFlowCalculateUtil.getDistanceBetween2Points(centerPoint1, startPoint)
            // 大于 Max，则需要从前一段折线里算出
            if (lastSecondLineLength > greenLineLengthMax) {
                val distance = greenLineLengthMax - lengthBetween2Points
                // 算出前一段折线需要补减的距离
                val currentPoint2 =
                    ClFlowCalculateUtil.calculateRealStartPoint(centerPoint1, startPoint, distance)
                // 补全绿色线条
                canvas.drawLine(currentPoint2.x, currentPoint2.y, centerPoint1.x, centerPoint1.y, paintStrictGreen)
            }   else {
                canvas.drawLine(startPoint.x, startPoint.y, centerPoint1.x, centerPoint1.y, paintStrictGreen)
            }
        }
    }

    /**
     * alpha is a rotation in degrees about the bitmap's origin. createBitmap returns a new
     * filtered bitmap sized to the rotated bounds.
     */
    fun rotateBitmap(bitmap: Bitmap, alpha: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(alpha)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator already started in init, so the first attach does not start it again. After
        // a detach has cancelled it, this starts it from the beginning.
        animator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the update callbacks, so a detached view no longer changes its beans or
        // invalidates.
        animator?.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 将 MeasureSpec 转换为宽度和高度
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The spec sizes are used whatever the mode, so wrap_content takes all the space the
        // parent offers.
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // 设置 View 的宽度和高度
        setMeasuredDimension(width, height)
    }

}

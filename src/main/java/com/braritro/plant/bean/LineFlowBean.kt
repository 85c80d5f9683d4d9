/*
 * Describes one flow line's geometry, running from a start point through up to two optional bend
 * points to an end point. All derived values are computed once at construction: each segment's
 * angle in degrees, and an end point pulled back along the start-to-end line by flowImgLong. For
 * example, start (0,0), end (100,0) and flowImgLong 18 give (82,0). The derived values do not
 * follow later changes to currentPoint or progress.
 */
package com.braritro.plant.bean

import android.graphics.PointF
import com.braritro.common.BraritroApplication
import com.braritro.util.ScreenUtils
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Each angle is atan2 in degrees, plus 180, mod 360, so it lies in [0, 360) and points from a
 * segment's end back to its start. Start (0,0) with end (10,0) gives 180.
 */
data class LineFlowBean(
    val direction: Int?, //此类别号 能根据此值获得流动类别及流向图片
    //线的起始点坐标
    val startPoint: PointF,
    val endPoint: PointF,
    //线的当前点坐标
    var currentPoint: PointF,
    val centerPoint1: PointF? = null,
    val centerPoint2: PointF? = null,
    val imgType: Int = 0,
    var progress: Float = 0f,
    val flowImgLong:Float=ScreenUtils.dpToPxFloat(BraritroApplication.context, 18f),


    ) {
    //线的角度
    val angle: Float =
        ((atan2((endPoint.y - startPoint.y) * 1.0, (endPoint.x - startPoint.x) * 1.0) * (180 / Math.PI)).toFloat() + 180) % 360
    /**
     * Angle of the first leg, from start to centerPoint1, or null without a bend point.
     */
    val angleStartPart =
        if (centerPoint1 != null) (((atan2((centerPoint1.y - startPoint.y) * 1.0, (centerPoint1.x - startPoint.x) * 1.0) * (180 / Math.PI)).toFloat() + 180) % 360) else null
    /**
     * Angle of the middle leg, set only when both bend points exist.
     */
    val angleThirdSecondPart =
        if (centerPoint2 != null && centerPoint1 != null) ((atan2((centerPoint2.y - centerPoint1.y) * 1.0, (centerPoint2.x - centerPoint1.x) * 1.0) * (180 / Math.PI)).toFloat() + 180) % 360 else null
    /**
     * Measured from centerPoint2 when set, else from centerPoint1; null whenever centerPoint1 is null.
     */
    val angleEndPart =
        if (centerPoint1 != null) (centerPoint2 ?: centerPoint1).let { p -> ((atan2((endPoint.y - p.y) * 1.0, (endPoint.x - p.x) * 1.0) * (180 / Math.PI)).toFloat() + 180) % 360 } else null
    //终点沿线的方向回退 flowImgLong 的距离
    val flowRealEndPoint = PointF(
        endPoint.x - (endPoint.x - startPoint.x).div(
            (sqrt((startPoint.x-endPoint.x).pow(2)+(endPoint.y-startPoint.y).pow(2)))
        ).times(flowImgLong),
        endPoint.y -(endPoint.y-startPoint.y).div(
            (sqrt((startPoint.x-endPoint.x).pow(2)+(endPoint.y-startPoint.y).pow(2)))
        ).times(flowImgLong)
    )

}

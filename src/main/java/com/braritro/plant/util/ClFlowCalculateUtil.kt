/*
 * Provides the geometry for moving a point along a line flow: a line's direction, a point pulled
 * back from a segment's end, a position at a fraction of a Path, and which straight leg a point or
 * progress value falls on. getLine2PointIndex works from directions returned by calculateAngle.
 * getLine3PointIndex samples the Path the way getCurrentPoint does and compares the fraction with
 * leg lengths from getDistanceBetween2Points.
 */
package com.braritro.plant.util

import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF

import com.braritro.plant.bean.GapLineFlowBean
import com.braritro.plant.bean.LineFlowBean

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object ClFlowCalculateUtil {

    /**
     * These are leg indices returned by the classifiers, and LINE_ERROR means no leg matched.
     */
    const val LINE_ERROR = -1
    const val LINE_FIRST = 0
    const val LINE_SECOND = 1
    const val LINE_THIRD = 2


    /**
     * 計算斜率
     */
    fun calculateAngle(point1: PointF, point2: PointF): Float {
        val deltaX = point2.x - point1.x
        val deltaY = point2.y - point1.y
        val angleInRadians = Math.atan2(deltaY.toDouble(), deltaX.toDouble()).toFloat()
        var angleInDegrees = Math.toDegrees(angleInRadians.toDouble())
        if(angleInDegrees < 0 ) angleInDegrees += 360
        // Folding 0–360 into 0–180 makes a segment and its reverse give the same value:
        // (0,0)→(1,1) gives 45, and (1,1)→(0,0) gives 225, which is returned as 45.
        if(angleInDegrees >= 180 ) return (angleInDegrees - 180).toFloat()
        return angleInDegrees.toFloat()
    }


    /**
     * 計算符號XY起始位置
     */
    fun calculateRealStartPoint(endPoint : PointF,startPoint : PointF, angle: Float): PointF {
        // The value passed as angle is used as a length, and abs drops its sign. The result lies
        // that far from endPoint, back toward startPoint: start (0,0), end (10,0) and angle 3 give
        // (7,0).
        val deltaX = endPoint.x - startPoint.x
        val deltaY = endPoint.y - startPoint.y
        val angleInRadians = Math.atan2(deltaY.toDouble(), deltaX.toDouble()).toFloat()

        // 判斷終點B在起點A的哪個象限
        val isRight = endPoint.x > startPoint.x
        val isDown = endPoint.y > startPoint.y

        // 計算自A點向B點延伸等於長度的半徑位移
        val XPoint = Math.abs(angle * cos(angleInRadians))
        val YPoint = Math.abs(angle * sin(angleInRadians))

        // 根據自A點的象限及距離，計算自B點往回退的位移，得到移動後的新X座標
        val newX = if (isRight) {
            endPoint.x - XPoint
        } else {
            endPoint.x + XPoint
        }

        // 根據自A點的象限及距離，計算自B點往回退的位移，得到移動後的新Y座標
        val newY = if (isDown) {
            endPoint.y - YPoint
        } else {
            endPoint.y + YPoint
        }

        return PointF(newX, newY)
    }

    /**
     * 根據給定的path及進度，回傳計算後的當前位置
     * @param path 路徑
     * @param currentPos 當前的路徑進度
     */
    fun getCurrentPoint(path: Path, currentPos: Float) : PointF {
        var pathMeasure = PathMeasure(path, false)
        var length = pathMeasure.length

        var distance = length * currentPos
        var pos = FloatArray(2)
        var tan = FloatArray(2)
        // PathMeasure pins the distance to the path length, so currentPos is a 0–1 fraction and
        // values outside that range land on the ends.
        pathMeasure.getPosTan(distance, pos, tan)
        return PointF(pos[0],pos[1])
    }

    /**
     * 計算兩點之間的距離
     */
    fun getDistanceBetween2Points(endPoint: PointF,startPoint: PointF) : Float{
        val distance = sqrt((endPoint.x - startPoint.x).toDouble().pow(2.0) + (endPoint.y - startPoint.y).toDouble().pow(2.0))
        return distance.toFloat()
    }

    fun getLine2PointIndex(currentPt: PointF,lineBean: LineFlowBean) : Int{
        lineBean.centerPoint1?.let {
            val angle1 = calculateAngle(lineBean.startPoint,it)
            val angle2 = calculateAngle(it,lineBean.endPoint)
            val currentAngle = calculateAngle(currentPt,it)
            // Only directions are compared, with a tolerance of 0.01 degrees, and LINE_FIRST wins
            // if both legs point the same way. With start (0,0), centre (10,0) and end (10,10),
            // the point (10,5) gives 90, so the result is LINE_SECOND.
            if (abs(currentAngle - angle1) < 0.01) {
                return LINE_FIRST
            } else if (abs(currentAngle - angle2) < 0.01) {
                return LINE_SECOND
            }
            return LINE_ERROR
        }
        return LINE_ERROR
    }


    fun getLine3PointIndex(path: Path,itemBean: LineFlowBean,currentPos: Float) : GapLineFlowBean {
        var pathMeasure = PathMeasure(path, false)
        val length = pathMeasure.length
        var distance = length * currentPos
        var pos = FloatArray(2)
        var tan = FloatArray(2)
        pathMeasure.getPosTan(distance, pos, tan)
        // These are each leg's share of the total length when the path is the polyline through
        // start, centerPoint1, centerPoint2 and end. The third leg is whatever length remains, and
        // a null centre throws.
        val pathGap1 = getDistanceBetween2Points(itemBean.centerPoint1!!,itemBean.startPoint) / length
        val pathGap2 = getDistanceBetween2Points(itemBean.centerPoint2!!,itemBean.centerPoint1!!) / length

        // For example, legs of 30, 40 and 30 give gaps of 0.3 and 0.4, so currentPos 0.5 returns
        // LINE_SECOND. Values above 1 return LINE_ERROR with the end position.
        return if( currentPos < pathGap1) {
            GapLineFlowBean(PointF(pos[0], pos[1]), LINE_FIRST)
        } else if(currentPos < (pathGap1 + pathGap2)) {
            GapLineFlowBean(PointF(pos[0], pos[1]), LINE_SECOND)
        } else if(currentPos <= 1.0) {
            GapLineFlowBean(PointF(pos[0], pos[1]), LINE_THIRD)
        } else  {
            GapLineFlowBean(PointF(pos[0], pos[1]), LINE_ERROR)
        }

    }
}

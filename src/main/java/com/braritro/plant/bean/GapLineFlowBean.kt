/*
 * Pairs a mutable PointF position with a fixed indexPart number.
 */
package com.braritro.plant.bean

import android.graphics.PointF

data class GapLineFlowBean(var currentPoint: PointF, val indexPart: Int)

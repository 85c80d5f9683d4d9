/*
 * Copies a PointF into a new instance with the same x and y.
 */
package com.braritro.common.extend

import android.graphics.PointF

fun PointF.clone(): PointF {
    return PointF(this.x, this.y)
}

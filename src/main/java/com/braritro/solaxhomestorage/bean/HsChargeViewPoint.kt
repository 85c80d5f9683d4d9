/*
 * Holds a single point as a pair of Float x and y values.
 */
package com.braritro.solaxhomestorage.bean

data class HsChargeViewPoint(
    val x : Float,
    val y : Float
) {
}

/*
 * Groups an ordered list of points with an Int line type.
 */
package com.braritro.solaxhomestorage.bean

data class HsChargeViewLine(
    var list:List<HsChargeViewPoint>,
    val type:Int
) {
}

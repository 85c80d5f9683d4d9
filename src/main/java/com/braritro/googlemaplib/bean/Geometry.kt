/*
 * Serializable location record that pairs a point and its type with two rectangles, bounds and
 * viewport; every field may be null.
 */
package com.braritro.googlemaplib.bean

import java.io.Serializable

/**
 * 地址经纬度数据  对应的视角范围
 */
class Geometry : Serializable {

    var bounds: Bounds? = null
    var location: LatLngBean? = null
    var locationType: LocationType? = null
    var viewport: Bounds? = null

    /**
     * Prints the location first with its type in parentheses; null fields show as null.
     */
    override fun toString(): String =
        String.format(
            "[Geometry: %s (%s) bounds=%s, viewport=%s]",
            location,
            locationType,
            bounds,
            viewport
        )

    companion object {
        private const val serialVersionUID = 1L
    }

}

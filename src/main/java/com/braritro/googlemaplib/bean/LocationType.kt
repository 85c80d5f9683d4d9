/*
 * The precision of a geocoding result, from an exact address down to an approximate area.
 */
package com.braritro.googlemaplib.bean

/**
 * Google地理编码  位置精度类型
 */
enum class LocationType {
    ROOFTOP,
    RANGE_INTERPOLATED,
    GEOMETRIC_CENTER,
    APPROXIMATE
}

/*
 * Two-value tag separating LOCATION from CHOOSE for a Location.
 */
package com.teltator.installer.site.bean

enum class MapType {
    LOCATION,
    CHOOSE
}

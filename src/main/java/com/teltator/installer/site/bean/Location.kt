/*
 * Serializable record of coordinates and address, stored as strings, tagged with a MapType.
 */
package com.teltator.installer.site.bean

import java.io.Serializable

data class Location(
    val latitude: String,
    val longitude: String,
    val address: String,
    val tag: MapType
) : Serializable

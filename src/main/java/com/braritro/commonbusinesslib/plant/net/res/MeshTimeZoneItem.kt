/*
 * Holds one time zone entry as nullable strings, each defaulting to null when absent.
 */
package com.braritro.commonbusinesslib.plant.net.res

data class MeshTimeZoneItem(
    val id:String? = null,
    val timeZoneId:String? = null,
    val timeZone:String? = null,
    val timeZoneValue:String? = null,
    val summerStartTime:String? = null,
    val summerEndTime:String? = null
)

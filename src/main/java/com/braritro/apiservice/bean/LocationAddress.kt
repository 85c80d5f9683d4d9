/*
 * Holds latitude, longitude and address as nullable strings in a Serializable data class; toString
 * prints all three by name.
 */
package com.braritro.apiservice.bean

import java.io.Serializable

data class LocationAddress(
    var latitude: String?,
    var longitude: String?,
    var address: String?,
) : Serializable {
    override fun toString(): String {
        return "LocationAddress(latitude=${latitude}, longitude=${longitude}, address=$address)"
    }
}

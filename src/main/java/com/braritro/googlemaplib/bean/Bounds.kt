/*
 * Serializable rectangle given by two optional corner points, northeast and southwest.
 */
package com.braritro.googlemaplib.bean

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

class Bounds : Serializable {

    var northeast: LatLng? = null
    var southwest: LatLng? = null

    /**
     * Prints northeast first; a missing corner shows as null.
     */
    override fun toString(): String = String.format("[%s, %s]", northeast, southwest)

    companion object {
        private const val serialVersionUID = 1L
    }

}

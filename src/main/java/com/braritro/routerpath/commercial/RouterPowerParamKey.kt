/*
 * Key strings for passing an update-and-ammeter type and its data between screens.
 */
package com.braritro.routerpath.commercial

object RouterPowerParamKey {
    const val UPDATE_AND_AMMETER_TYPE = "cl_type"
    const val UPDATE_AND_AMMETER_DATA = "cl_data"
}

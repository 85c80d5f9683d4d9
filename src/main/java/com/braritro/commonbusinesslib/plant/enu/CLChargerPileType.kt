/*
 * A runtime-retained annotation grouping charger pile type codes, with -1 as UNKNOWN.
 */
package com.braritro.commonbusinesslib.plant.enu

@Retention(AnnotationRetention.RUNTIME)
annotation class CLChargerPileType{
    companion object {
        const val DC_CHARGER = 801
        const val UNKNOWN = -1
    }
}

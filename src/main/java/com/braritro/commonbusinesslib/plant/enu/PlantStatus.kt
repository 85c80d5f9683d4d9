/*
 * Source-only plant status codes 0 to 4, which PlantStatusUtils maps to labels, colors,
 * backgrounds and icons.
 */
package com.braritro.commonbusinesslib.plant.enu

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.CLASS)
annotation class PlantStatus {
    companion object {
        const val offLine = 0
        const val onLine = 1
        const val critical = 2
        const val warning = 3
        const val construction = 4
    }
}

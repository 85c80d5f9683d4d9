/*
 * A source-only annotation with two flag codes, NO as 0 and YES as 1.
 */
package com.braritro.commonbusinesslib.plant.enu

@Retention(AnnotationRetention.SOURCE)
annotation class SitePermissionVisible {
    companion object {
        const val NO = 0
        const val YES = 1
    }
}

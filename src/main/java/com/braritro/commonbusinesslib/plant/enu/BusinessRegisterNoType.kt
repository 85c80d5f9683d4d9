/*
 * A source-retained annotation grouping integer type codes for EMS, charge pile and dongle.
 */
package com.braritro.commonbusinesslib.plant.enu

@Retention(AnnotationRetention.SOURCE)
annotation class BusinessRegisterNoType {
    companion object {
        const val EMS = 100
        const val CHARGE_PILE = 4
        const val DONGLE = 1004
    }
}

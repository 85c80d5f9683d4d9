/*
 * A source-only annotation grouping two end-user request type codes, POWER and HOUSEHOLD.
 */
package com.braritro.commonbusinesslib.plant.enu

@Retention(AnnotationRetention.SOURCE)
annotation class EndUserReqType  {
    companion object {
        const val POWER = 1
        const val HOUSEHOLD = 2
    }
}

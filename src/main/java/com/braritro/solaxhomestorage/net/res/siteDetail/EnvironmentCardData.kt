/*
 * Carries three environmental figures; each is nullable and defaults to null.
 */
package com.braritro.solaxhomestorage.net.res.siteDetail

data class EnvironmentCardData(
    val carbonReduce: Double? = null,
    val treePlant: Double? = null,
    val coalSave: Double? = null,
)

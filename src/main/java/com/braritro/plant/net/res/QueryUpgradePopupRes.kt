/*
 * Response model holding a nullable, mutable DeviceVersion list that defaults to null when
 * omitted.
 */
package com.braritro.plant.net.res

data class QueryUpgradePopupRes(
    val list: MutableList<DeviceVersion>? = null
)

/*
 * Pairs a nullable system type code with an optional list of ElectricityBean readings.
 */
package com.braritro.home.bean

data class ElectricityStatisticsBean(
    val systemType: Int? = null,
    val list: List<ElectricityBean>? = null
) {

}

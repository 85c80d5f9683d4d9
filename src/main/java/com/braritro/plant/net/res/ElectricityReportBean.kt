package com.braritro.plant.net.res

/**
 * One bar group of a device's electricity report: charge, discharge and PV yield in kWh.
 */
data class ElectricityReportBean(
    val shortTime: String? = null,
    val charge: Double? = null,
    val discharge: Double? = null,
    val pvYield: Double? = null
)

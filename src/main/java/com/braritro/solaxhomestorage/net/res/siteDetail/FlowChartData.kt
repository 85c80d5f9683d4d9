/*
 * Holds one snapshot of a site's power flow: nullable Double readings for sources and loads, Int
 * flags for which devices and flow paths apply, and optional nested chart and battery card
 * objects. Only totalLoadPower, viewChart and batteryCardResp are var, so only they can change
 * after construction. As a data class, its equals, hashCode and copy cover every constructor
 * property.
 */
package com.braritro.solaxhomestorage.net.res.siteDetail

/**
 * Every parameter has a default, so a no-argument call works: hasBattery, hasPv and genType become
 * 1, the other non-null Int flags 0, and each nullable field null.
 */
data class FlowChartData(
    val siteId: String? = null,
    val pvPower: Double? = null,
    val feedInPower: Double? = null,
    var totalLoadPower: Double? = null,
    val batteryPower: Double? = null,
    val hasBattery: Int = 1,
    val batteryStatus: Int? = null,
    val chargeFlag: Int? = null,
    val gridFlag: Int? = null,
    val hasPv: Int = 1,
    val pvFeedIn: Int = 0,
    val pvLoad: Int = 0,
    val pvBattery: Int = 0,
    val feedInLoad: Int = 0,
    val feedInBattery: Int = 0,
    val batteryLoad: Int = 0,
    val batterySoc: Double? = null,
    val generatorFlag: Int = 0,
    val generatorPower: Double? = null,
    val mulGenFlag: Int = 0,
    val genPower: Double? = null,
    val solarInvPower: Double? = null,
    val chargePower: Double? = null,
    val loadPower: Double? = null,
    val mulLoadFlag: Int? = null,
    val pumpPower: Double? = null,
    val meter1LoadPower:Double? = null,
    val otherLoadPower:Double? = null,
    val genType:Int = 1,
    var viewChart:HouseChartData? = null,
    var batteryCardResp:BatteryCardData? = null,
    val pumpFlag: Int = 0,
    val waterHeaterFlag:Int = 0,
    val waterHeaterPower:Double? = null,
    val totalProfit: Double? = null,

) {
    // Lists only the power and flow values; site, chart and card data are left out
    override fun toString(): String {
        // hasPv, genType, pumpFlag, waterHeaterFlag, waterHeaterPower and totalProfit are also
        // omitted, so two unequal objects can print identically.
        return "FlowChartData(pvPower=$pvPower, feedInPower=$feedInPower, totalLoadPower=$totalLoadPower, " +
                "batteryPower=$batteryPower, hasBattery=$hasBattery, batteryStatus=$batteryStatus, " +
                "chargeFlag=$chargeFlag, gridFlag=$gridFlag, pvFeedIn=$pvFeedIn, pvLoad=$pvLoad, " +
                "pvBattery=$pvBattery, feedInLoad=$feedInLoad, feedInBattery=$feedInBattery, " +
                "batteryLoad=$batteryLoad, batterySoc=$batterySoc, generatorFlag=$generatorFlag, " +
                "generatorPower=$generatorPower, mulGenFlag=$mulGenFlag, genPower=$genPower, " +
                "solarInvPower=$solarInvPower, chargePower=$chargePower, loadPower=$loadPower, " +
                "mulLoadFlag=$mulLoadFlag, pumpPower=$pumpPower, meter1LoadPower=$meter1LoadPower, " +
                "otherLoadPower=$otherLoadPower)"
    }
}

/*
 * Holds one site's detail as read from JSON by Gson. The envirCard key is mapped to
 * environmentCard through its annotation, and the other properties keep their own names. The
 * nested cards, charts, ianaInfo and controlField are separate types, and they take part in
 * equality only through their own equals and hashCode. equals and hashCode are written by hand
 * over all 29 properties in the same order, so adding a property means adding it to both. toString
 * shows only some of them.
 */
package com.braritro.solaxhomestorage.net.res.siteDetail

import com.google.gson.annotations.SerializedName
import com.braritro.common.data.net.res.IanaInfo

data class SiteDetailResp(
    val siteId: String? = null,
    val siteName: String? = null,
    val siteStatus: Int = 0,
    val temperature: String?="",
    val minTemperature: Double? = 0.0,
    val maxTemperature: Double? = 0.0,
    val weather: String?="",
    val weatherCode: Int = 5,
    val hasMeter: Int = 0,
    val meterTips: Int = 0,
    val liveDataFlag: Int = 0,
    val msgCount: Long = 0,
    val flowchart: FlowChartData?=null,
    val viewChart: HouseChartData?=null,
    val incomeCard: IncomeCardData?=null,
    val batteryCard: BatteryCardData?=null,
    val energyCard: EnergyCardData?=null,
    @SerializedName(value = "envirCard")
    val environmentCard: EnvironmentCardData?=null,
    val batteryLowTemperatureToHeatFlag: Int? = 0,
    val layout: Boolean? = false,
    val pvDataTime: String?=null,
    val siteShowFlag: Int? = 0,
    val incomeTip: Int? = 0,
    val ianaInfo: IanaInfo? = null,
    val siteProperties: Int? = null,
    val controlField: ControlField? = null,
    val smartScheduleModeStatus: Int? = null,
    val totalProfit: Double? = null,
    val profit: Double? = null
){
    /**
     * Prints only status, temperature, weather, meter, live-data, message count, the flowchart and
     * four cards. siteId, siteName, profits and the other fields are left out, so two unequal
     * responses can print alike.
     */
    override fun toString(): String {
        return "SiteDetailRes(siteStatus=$siteStatus, temperature=$temperature, weather=$weather, " +
                "hasMeter=$hasMeter, liveDataFlag=$liveDataFlag, msgCount=$msgCount, " +
                "flowChat=$flowchart, incomeCard=$incomeCard, batteryCard=$batteryCard, energyCard=$energyCard, environmentCard=$environmentCard)"
    }

    /**
     * Checks every property with != and returns false at the first mismatch. For nullable fields,
     * null matches only null, and nested objects are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SiteDetailResp) return false

        if (siteId != other.siteId)
            return false
        if (siteName != other.siteName)
            return false
        if (siteStatus != other.siteStatus)
            return false
        if (temperature != other.temperature)
            return false
        if (minTemperature != other.minTemperature)
            return false
        if (maxTemperature != other.maxTemperature)
            return false
        if (weather != other.weather)
            return false
        if (weatherCode != other.weatherCode)
            return false
        if (hasMeter != other.hasMeter)
            return false
        if (meterTips != other.meterTips)
            return false
        if (liveDataFlag != other.liveDataFlag)
            return false
        if (msgCount != other.msgCount)
            return false
        if (flowchart != other.flowchart)
            return false
        if (viewChart != other.viewChart)
            return false
        if (incomeCard != other.incomeCard)
            return false
        if (batteryCard != other.batteryCard)
            return false
        if (energyCard != other.energyCard)
            return false
        if (environmentCard != other.environmentCard)
            return false
        if (batteryLowTemperatureToHeatFlag != other.batteryLowTemperatureToHeatFlag)
            return false
        if (layout != other.layout)
            return false
        if (pvDataTime != other.pvDataTime)
            return false
        if (siteShowFlag != other.siteShowFlag)
            return false
        if (incomeTip != other.incomeTip)
            return false
        if (ianaInfo != other.ianaInfo)
            return false
        if (siteProperties != other.siteProperties)
            return false
        if (controlField != other.controlField)
            return false
        if (smartScheduleModeStatus != other.smartScheduleModeStatus)
            return false
        if (totalProfit != other.totalProfit)
            return false
        if (profit != other.profit)
            return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, as result = result * 31 + fieldHash, and a
     * null field adds 0. Int fields add their value directly. For example, with siteId null,
     * siteName null and siteStatus 2, result is 0, then 0, then 2 after the third field.
     */
    override fun hashCode(): Int {
        var result = siteId?.hashCode() ?: 0
        result *= 31
        result += siteName?.hashCode() ?: 0
        result *= 31
        result += siteStatus
        result *= 31
        result += temperature?.hashCode() ?: 0
        result *= 31
        // This calls hashCode() on a nullable Double, which resolves to Kotlin's Any?.hashCode
        // extension. That returns 0 for null, so it matches the ?: 0 pattern used on the other
        // fields.
        result += minTemperature.hashCode()
        result *= 31
        result += maxTemperature.hashCode()
        result *= 31
        result += weather?.hashCode() ?: 0
        result *= 31
        result += weatherCode
        result *= 31
        result += hasMeter
        result *= 31
        result += meterTips
        result *= 31
        result += liveDataFlag
        result *= 31
        // msgCount is a Long, so its high 32 bits are XORed into its low 32 bits before it is cut
        // down to Int. For example, 1L shl 32 gives 1 here, while plain truncation would give 0.
        result += (msgCount xor (msgCount ushr 32)).toInt()
        result *= 31
        result += flowchart?.hashCode() ?: 0
        result *= 31
        result += viewChart?.hashCode() ?: 0
        result *= 31
        result += incomeCard?.hashCode() ?: 0
        result *= 31
        result += batteryCard?.hashCode() ?: 0
        result *= 31
        result += energyCard?.hashCode() ?: 0
        result *= 31
        result += environmentCard?.hashCode() ?: 0
        result *= 31
        result += batteryLowTemperatureToHeatFlag?.hashCode() ?: 0
        result *= 31
        // A Boolean's hash on the JVM is 1231 for true and 1237 for false, so false and null add
        // different amounts.
        result += layout?.hashCode() ?: 0
        result *= 31
        result += pvDataTime?.hashCode() ?: 0
        result *= 31
        result += siteShowFlag?.hashCode() ?: 0
        result *= 31
        result += incomeTip?.hashCode() ?: 0
        result *= 31
        result += ianaInfo?.hashCode() ?: 0
        result *= 31
        result += siteProperties?.hashCode() ?: 0
        result *= 31
        result += controlField?.hashCode() ?: 0
        result *= 31
        result += smartScheduleModeStatus?.hashCode() ?: 0
        result *= 31
        result += totalProfit?.hashCode() ?: 0
        result *= 31
        result += profit?.hashCode() ?: 0

        return result
    }
}

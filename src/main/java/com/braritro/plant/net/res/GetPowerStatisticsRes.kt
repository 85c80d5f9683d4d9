/*
 * Holds one snapshot of power statistics in a single data class with no logic beyond formatting.
 * Nullable Double readings and nullable Int values default to null when not supplied, and the
 * presence flags default to false. Some properties are declared var, so those can be reassigned
 * after construction while the rest stay fixed. toString renders every property for logging or
 * debugging.
 */
package com.braritro.plant.net.res

/**
 * Because every constructor parameter has a default, the JVM gets a no-argument constructor, and
 * GetPowerStatisticsRes() yields all nulls and false. The generated equals, hashCode and copy
 * cover all parameters, including the var ones. Reassigning a var such as hasPv therefore changes
 * hashCode, so an instance should not be mutated while it sits in a hash-based set or serves as a
 * map key.
 */
data class GetPowerStatisticsRes(

    //实时值
    val batteryPower: Double? = null,
    val batterySoc: Double? = null,
    val commonLoadPower: Double? = null,
    val epsLoadPower: Double? = null,
    val externalMegaPower: Double? = null,
    val feedInPower: Double? = null,
    val hybridPvPower: Double? = null,
    val megaPvPower: Double? = null,
    val otherPvPower: Double? = null,
    val pvPower: Double? = null,
    val otherLoadPower: Double? = null,
    val evChargerPower: Double? = null,
    val dongleHybridPvPower: Double? = null,
    val generatorPower: Double? = null,
    //表对应的盒子
    val gridPanelBox: Int? = null,
    val commonLoadPanelBox: Int? = null,
    val microCabinetPanelBox: Int? = null,
    val megaMicroCabinet: Int? = null,
    val megaPvMega: Int? = null,
    val epsLoadMicroCabinet: Int? = null,
    val batteryMicroCabinet: Int? = null,
    val hybridPvBattery: Int? = null,
    val batteryPanelBox: Int? = null,
    val externalMegaPanelBox: Int? = null,
    val externalMegaPvExternalMega: Int? = null,
    val otherPvPanelBox: Int? = null,
    val pvPanelBox: Int? = null,
    val otherLoadCommonLoad: Int? = null,
    val evChargerCommonLoad: Int? = null,
    var bothLoadCommonLoad: Int? = null,
    var dongleHybridPvHybrid: Int? = null,
    var dongleBatteryHybrid: Int? = null,
    var dongleHybridPanelBox: Int? = null,
    var generatorPanelBox: Int? = null,

    //设备是否存在
    val hasMicroCabinet: Boolean = false,
    val hasHybridPv: Boolean = false,
    val hasMega: Boolean = false,
    val hasMegaPv: Boolean = false,
    val hasExternalMega: Boolean = false,
    val hasExternalMegaPv: Boolean = false,
    val hasOtherPv: Boolean = false,

    val hasEpsLoad: Boolean = false,
    val hasBattery: Boolean = false,
    val hasGrid: Boolean = false,

    val hasGridMeter: Boolean = false,

    val hasCommonLoad: Boolean = false,
    var hasPv: Boolean = false,
    var hasOtherLoad: Boolean = false,
    var hasEvCharger: Boolean = false,
    var hasDongleHybridPv: Boolean = false,
    var hasDongleHybrid: Boolean = false,
    var hasGenerator: Boolean = false,
    var hasDcCharger: Boolean = false,

    val cabinetType: Int? = null,
    val dispatchingTime: Int? = null,
    val energyStorageSolution: Int? = null,

    ) {

    // Replaces the generated toString with a hand-written list of each constructor property in
    // declaration order. A property added to the constructor will not appear here unless it is
    // also added to this string.
    override fun toString(): String {
        // Templates read the current values at call time, so reassigned var fields show their
        // latest state. A null prints as null and a Boolean prints as true or false. For example,
        // GetPowerStatisticsRes(batteryPower = 1.5, hasGrid = true) begins with
        // "GetPowerStatisticsRes(batteryPower=1.5, batterySoc=null," and later shows
        // "hasGrid=true".
        return "GetPowerStatisticsRes(batteryPower=$batteryPower, batterySoc=$batterySoc, " +
                "commonLoadPower=$commonLoadPower, epsLoadPower=$epsLoadPower, " +
                "externalMegaPower=$externalMegaPower, feedInPower=$feedInPower, " +
                "hybridPvPower=$hybridPvPower, megaPvPower=$megaPvPower, " +
                "otherPvPower=$otherPvPower, pvPower=$pvPower, " +
                "otherLoadPower=$otherLoadPower, evChargerPower=$evChargerPower, " +
                "dongleHybridPvPower=$dongleHybridPvPower, generatorPower=$generatorPower, " +
                "gridPanelBox=$gridPanelBox, commonLoadPanelBox=$commonLoadPanelBox, " +
                "microCabinetPanelBox=$microCabinetPanelBox, megaMicroCabinet=$megaMicroCabinet, " +
                "megaPvMega=$megaPvMega, epsLoadMicroCabinet=$epsLoadMicroCabinet, " +
                "batteryMicroCabinet=$batteryMicroCabinet, hybridPvBattery=$hybridPvBattery, " +
                "batteryPanelBox=$batteryPanelBox, externalMegaPanelBox=$externalMegaPanelBox, " +
                "externalMegaPvExternalMega=$externalMegaPvExternalMega, " +
                "otherPvPanelBox=$otherPvPanelBox, pvPanelBox=$pvPanelBox, " +
                "otherLoadCommonLoad=$otherLoadCommonLoad, evChargerCommonLoad=$evChargerCommonLoad, " +
                "bothLoadCommonLoad=$bothLoadCommonLoad, dongleHybridPvHybrid=$dongleHybridPvHybrid, " +
                "dongleBatteryHybrid=$dongleBatteryHybrid, dongleHybridPanelBox=$dongleHybridPanelBox, " +
                "generatorPanelBox=$generatorPanelBox, hasMicroCabinet=$hasMicroCabinet, " +
                "hasHybridPv=$hasHybridPv, hasMega=$hasMega, hasMegaPv=$hasMegaPv, hasExternalMega=$hasExternalMega, " +
                "hasExternalMegaPv=$hasExternalMegaPv, hasOtherPv=$hasOtherPv, hasEpsLoad=$hasEpsLoad, " +
                "hasBattery=$hasBattery, hasGrid=$hasGrid, hasGridMeter=$hasGridMeter, hasCommonLoad=$hasCommonLoad, " +
                "hasPv=$hasPv, hasOtherLoad=$hasOtherLoad, hasEvCharger=$hasEvCharger, " +
                "hasDongleHybridPv=$hasDongleHybridPv, hasDongleHybrid=$hasDongleHybrid, " +
                "hasGenerator=$hasGenerator, hasDcCharger=$hasDcCharger, cabinetType=$cabinetType, " +
                "dispatchingTime=$dispatchingTime, energyStorageSolution=$energyStorageSolution)"
    }

}

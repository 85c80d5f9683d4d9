/*
 * Snapshot of a site's current power readings, each held as a nullable string that defaults to
 * "0.0" when not passed.
 */
package com.teltator.installer.site.bean

data class SiteCurrentPower(
    val pvPower: String? = "0.0",//光伏发电(太阳能板生成)
    val gridPower: String? = "0.0",//电网交互
    val relayPower: String? = "0.0",
    val feedInPower: String? = "0.0",
    val epsPower: String? = "0.0", //负载消耗的电力
    val batteryPower: String? = "0.0",//充电
    val batteryCapacity: String? = "0.0", //电池剩余电量
    val chargePower: String? = "0.0"//充电功率
)

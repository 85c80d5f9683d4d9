package com.braritro.plant.net.res

/**
 * Totals default to 0.0, but systemType, the meter fields and the flags default to null. An unset
 * flag can therefore be told apart from 0 (invalid) or -1.
 */
data class PowerStatisticInfoRes(
    /**剩余电量*/
    val availableElectricity:Double?=0.0,
    /**碳排放*/
    val co2Flow:Double?=0.0,
    /**总放电*/
    var energyPower:Double?=0.0,
    /**总买电*/
    var gridPower:Double?=0.0,
    /**总用电*/
    var loadPower:Double?=0.0,
    /**总发电*/
    var photovoltaicPower:Double?=0.0,
    /**电池电量*/
    val soc:Int?=0,
    /**总减碳量*/
    val totalRecycling:Double?=0.0,
    /**总节约煤*/
    val totalSaveCoal:Double?=0.0,
    /**种树*/
    val treeNumber:Double?=0.0,
    var systemType: Int? = null, // 1抬头，2bess
    var containsGridMeter: Boolean? = null, // ture 有并网表，false 没有并网表
    var containsLoadMeter: Boolean? = null, // ture 有负载表，false 没有负载表
    var gridPowerFlag: Int? = null, // 买电：1有效，0无效 -1表示并网表没开关
    var energyPowerFlag: Int? = null, // 放电：1有效，0无效
    var photovoltaicPowerFlag: Int? = null, // 总发电：1有效，0无效
    var loadPowerFlag: Int? = null, // 总用电：1有效，0无效 -1表示负载表没开关

)

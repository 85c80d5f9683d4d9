package com.braritro.solaxhomestorage.net.res.siteDetail

/**
 * Flags are Int, not Boolean. chargeFlag, hasBattery and genType default to 1 and the other flags
 * to 0. Power readings default to null, so a missing reading stays distinct from zero.
 */
data class HouseChartData(
    var siteProp: Int? = 1,   //场景类型
    val pvPower: Double? = null,   //光伏
    val generatorPower: Double? = null, //发电机
    val batteryPower: Double? = null, //电池
    val batterySoc: Double?  = null, //电量 剩余
    val feedInPower: Double?  = null,  //电网
    val chargePower: Double?  = null,  //充电桩
    val  pumpPower: Double?  = null,  //水泵
    var  otherLoadPower: Double?  = null, // 其他负载
    val  chargeFlag: Int = 1,   // 充电桩标志
    val  pumpFlag: Int = 0, // 水泵标志
    var generatorFlag:Int = 0, // 发电机标志
    val gridFlag: Int =  0,  // 电网标志
    val  hasBattery: Int =  1,  // 是否有电池  是否有存储设备
    val hasPv:   Int =  0,  //是否有光伏
    val genType: Int =  1,  //发电机类型
    val pvBattery: Int = 0,
    val pvAgg: Int = 0,  //是否聚合器
    val genAgg: Int = 0,  //是否发电机聚合器
    val batteryAgg: Int = 0,  //是否电池聚合器
    val aggGrid: Int =  0, //是否是电网聚合器
    val totalLoadAgg: Int =  0, //是否是总负载
    val otherLoad: Int = 0,  //其他负载聚合器
    val chargeLoad: Int = 0,  // 充电桩聚合器
    val pumpLoad: Int = 0,   // 水泵聚合器
    // 电池状态
    val batteryStatus : Int? =  null
)

/*
 * One reading of charge, discharge and yield values plus a time string, all nullable.
 */
package com.braritro.home.bean

data class ElectricityBean(
    val charge: Double? = 0.0,  //充电
    val discharge: Double? = 0.0,  //放电
    val pvYield: Double? = 0.0, //发电量
    val shortTime: String? = ""
)

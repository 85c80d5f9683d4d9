package com.braritro.plant.net.req

/**
 * 设置电表变比: a null rate is left as it is.
 */
data class SetBraritroMeterRaterReq(
    val inverterSn: String,
    val registerNo: String,
    val ptRate: Double?,
    val ctRate: Int?
)

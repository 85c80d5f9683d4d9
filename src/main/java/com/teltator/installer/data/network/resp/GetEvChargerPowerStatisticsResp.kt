/*
 * Carries charging statistics from a network reply; every field is nullable, so callers must
 * handle missing values.
 */
package com.teltator.installer.data.network.resp

data class GetEvChargerPowerStatisticsResp(
    /**
     * 设备工作模式
     */
    val mode: String?,

    /**
     * 充电时长
     */
    val duration: String?,

    /**
     * 累计电量
     */
    val totalEnergy: Double?,

    /**
     * 功率
     */
    val power: Double?,

    /**
     * 当前状态
     */
    val status: String?,

    /**
     * 本次充电电量
     */
    val chargeEnergy: Double?
)

/*
 * Describes a site's power caps and used power, smart-schedule state, creation time, total profit,
 * export strategy and currency, with the Int cap fields defaulting to 0 in the constructor.
 */
package com.braritro.solaxhomestorage.net.res

/**
 * smartScheduleModeStatus and smartScheduleModeFlag both use 1 for on and 0 for off, but only the
 * flag is nullable.
 */
data class DeviceSiteCapResp (
    // 暴雨拉载上限功率
    val stormWarningCap : Int = 0,
    // 峰谷电价上限功率
    val touCap : Int = 0,
    // 峰谷电价已使用功率，包含暴雨拉载功率
    val touUsed : Int = 0,
    // 智能模式是否开启，0未开启，1，开启
    val smartScheduleModeStatus : Int = 0,
    // 电站的创建时间
    val runTime: String? = null,
    // 电站的总收益
    val totalProfit: Double? = null,
    // 电站倒送策略，0，关闭倒送 1，不倒送 2，逆变器限制功率
    val strategy: Int? = null,

    val currencyCode: String? = null,

    val currencySymbol: String? = null,

    val smartScheduleModeFlag: Int? = 0 // 1：开启，0：关闭
)

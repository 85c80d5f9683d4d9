/*
 * Carries a site's income figures and currency details, with income values left null when not
 * supplied.
 */
package com.braritro.solaxhomestorage.net.res.siteDetail

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class IncomeCardData(
        val hasElerPrice: Int=0, //是否有电价
        val currencyCode: String? = "",//货币code
        val currencySymbol: String? = "", //货币符号
        val totalIncome: Double?=null,//总收入
        val todayIncome: Double?=null, //当天收入
        val yesterdayIncome: Double?=null //昨天收入
)

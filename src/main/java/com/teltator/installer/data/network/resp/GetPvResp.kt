/*
 * Response holder in which every field is nullable, so any figure may be missing; all fields but
 * currencyCode are Doubles.
 */
package com.teltator.installer.data.network.resp

data class GetPvResp(
    val day: Double?,
    val month: Double?,
    val total: Double?,
    val week: Double?,
    val year: Double?,
    val capacity: Double?,
    val totalIncome: Double?,
    val carbonReduce: Double?,
    val pvPower: Double?,
    val currencyCode: String?,
)

/*
 * Five required fields with no defaults, and time is kept as a String rather than a date type.
 */
package com.braritro.plant.net.req

data class GetElectricityReportReq(
    val dateType: Int,
    val sn: String,
    val time: String,
    val deviceModel: Int,
    val registerNo: String
)

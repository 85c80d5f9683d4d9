/*
 * Carries a list of Int dataTypes plus five required strings, with startTime and endTime kept as
 * text.
 */
package com.braritro.plant.net.req

data class ListPcabStatisticsReq(
    val dataTypes: List<Int>,
    val sn: String,
    val stationId: String,
    val startTime: String,
    val endTime: String,
    val registerNo: String
)

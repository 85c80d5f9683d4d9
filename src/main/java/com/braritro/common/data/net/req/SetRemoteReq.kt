/*
 * Pairs a list of SystemSwitchItem entries with sn, stationId and registerNo strings, all of them
 * required.
 */
package com.braritro.common.data.net.req

data class SetRemoteReq(
    val itemList: List<SystemSwitchItem>,
    val sn: String,
    val stationId: String,
    val registerNo:String
)

package com.braritro.plant.net.req

/**
 * 系统设置: the values of one remote command's items.
 */
data class SetCommandRemoteReq(
    val deviceType: Int,
    val itemList: List<ItemBySetRemote>,
    val primaryKey: String,
    val registerNo: String,
    val sn: String
)

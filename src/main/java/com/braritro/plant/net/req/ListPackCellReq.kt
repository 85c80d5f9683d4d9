/*
 * Groups the registerNo, packSn and sn strings with an Int packId, all required and read-only.
 */
package com.braritro.plant.net.req

data class ListPackCellReq(
    val registerNo: String,
    val packSn: String,
    val packId: Int,
    val sn: String
)

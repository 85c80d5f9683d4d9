package com.braritro.plant.net.req

/**
 * 删除电站: the station id, and for a verified delete the way the code was sent (type), the code
 * and the zone the code was sent to.
 */
data class PowerStationDeleteReq(
    val id: String,
    val type: Int? = null,
    val code: String? = null,
    val zone: String? = null
)

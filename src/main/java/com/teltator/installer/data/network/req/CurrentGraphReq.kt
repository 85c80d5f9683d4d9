/*
 * Value holder of six required, non-nullable fields that compares by value.
 */
package com.teltator.installer.data.network.req

data class CurrentGraphReq(
    val moduleType: Int,
    val siteId: String,
    val sn: String,
    val time: String,
    val type: Int,
    val userId: String
)

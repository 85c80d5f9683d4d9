/*
 * Request carrying a required lang; every other field defaults to null when omitted.
 */
package com.braritro.common.data.net.req

data class UpdBasicMsgReq(
    val lang: String,


    val tempType: Int? = null,
    val userImageType: Int? = null,
    val zoneCode: String? = null,
    val address: String? = null
)

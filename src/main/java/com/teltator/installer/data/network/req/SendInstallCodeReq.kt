/*
 * Holds a scene and user id, and sendType defaults to 1 when omitted.
 */
package com.teltator.installer.data.network.req

data class SendInstallCodeReq(
    val scene: String,
    val userId: String,
    val sendType: Int = 1
)

/*
 * Request body for a device self-check; every field is nullable with a default, so callers may
 * omit any of them.
 */
package com.teltator.installer.data.network.req

data class SendSelfCheckReq(
    val tokenId: String?="",
    val wsn: String?="",
    val sn: String?="",
    val deviceType: Int?=0,
    val category: Int?=0,
    val checkCode: Int?=0,
    val deviceAddress: Int?=0
)

/*
 * Request pairing a site identifier with a target user id; both are required.
 */
package com.teltator.installer.data.network.req

data class TransferSiteReq(
    val siteId:String,
    val toUserId:String
)

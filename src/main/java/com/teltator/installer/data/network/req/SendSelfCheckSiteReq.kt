/*
 * Single-field request wrapping a site identifier that must be non-null.
 */
package com.teltator.installer.data.network.req

data class SendSelfCheckSiteReq(
    val siteId:String,
)

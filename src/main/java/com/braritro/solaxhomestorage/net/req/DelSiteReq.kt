/*
 * Bundles the verify type with site, code and user strings; only the last field may be null.
 */
package com.braritro.solaxhomestorage.net.req

data class DelSiteReq(
    val verifyType: Int,
    val siteId: String,
    val code: String,
    val userId: String,
    val verificationCodeNum: String?
)

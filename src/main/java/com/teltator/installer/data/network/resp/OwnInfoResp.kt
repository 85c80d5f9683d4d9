/*
 * Holds a login name, email and integer virtual flag, each of which may be null.
 */
package com.teltator.installer.data.network.resp

data class OwnInfoResp(
    val loginName: String?,
    val email: String?,
    val virtualFlag: Int?
)

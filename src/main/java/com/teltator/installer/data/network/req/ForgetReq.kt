/*
 * Wraps a single required login name as request data.
 */
package com.teltator.installer.data.network.req

data class ForgetReq(
    val loginName: String
)

/*
 * Request with a required password; oldPassword and editType default to null when omitted.
 */
package com.braritro.common.data.net.req

data class UpdateSecurityPwdReq(
    val password: String,
    val oldPassword: String? = null,
    val editType: Int? = null
)

/*
 * Value holder that requires a non-null verifyCode and a non-null userId.
 */
package com.teltator.installer.data.network.req

data class DelEndUserReq(
    val verifyCode: String,
    val userId: String
)

/*
 * Wraps one non-null userId string as an immutable Kotlin data class.
 */
package com.teltator.installer.data.network.resp

data class ForgetResp (
    val userId: String
)

/*
 * Holds one user's account and contact fields as a Serializable value.
 */
package com.teltator.installer.data.network.resp

import java.io.Serializable

/**
 * Only contacter and contacterNumber may be null, so callers must check just those two.
 */
data class EndUserInfoResp(
    val userId: String,
    val loginName: String,
    val userType: Int,
    val companyName: String,
    val country: String,
    val relId: String,
    val contacter: String?,
    val contacterNumber: String?
) : Serializable

/*
 * Response holding a user's account details, marked Serializable so Java serialization can write
 * and read it.
 */
package com.teltator.installer.data.network.resp

import java.io.Serializable

/**
 * Only userType must be given, since every other field has a default: empty strings, and -1 for
 * userImageTag, the one mutable field.
 */
data class AccountInfoResp(
    val country: String? = "",
    val relId: String? = "",
    val contacter: String? = "",
    val address: String? = "",
    val createTime: String? = "",
    val loginName: String? = "",
    val companyName: String? = "",
    val userType: Int,
    val shortName: String? = "",
    val userId: String? = "",
    val contacterNumber: String? = "",
    val email: String? = "",
    val phoneAreaCode: String? = "",
    var userImageTag: Int? = -1,
) : Serializable

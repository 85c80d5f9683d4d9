/*
 * Groups a token, user and company identity, email, a domain string and nested
 * UserUpmPermissionInfo; every field is nullable with a null default, so callers must check each
 * one before use.
 */
package com.teltator.installer.data.network.resp

data class InstallRefreshCacheResp(
    val token: String? = null,
    val loginName: String? = null,
    val companyName: String? = null,
    val userType: Int? = null,
    val userId: String? = null,
    val relId: String? = null,
    val email: String? = null,
    val userRandom: String? = null,
    val huFrontDomain: String? = null,
    val userUpmPermissionInfo: UserUpmPermissionInfo? = null,
)

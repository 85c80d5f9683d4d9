/*
 * Holds an account's session and identity fields, such as token, login name, company, user type
 * and ids, each optional and defaulting to null.
 */
package com.telvevel.starter.login.net.master.res

/**
 * All fields default to null, so an instance can be built with any subset of them.
 */
data class Installer(
    val token: String? = null,
    val loginName: String? = null,
    val companyName: String? = null,
    val userType: Int? = null,
    val userId: String? = null,
    val relId: String? = null,
    val email: String? = null,
    val userRandom: String? = null,
    val huFrontDomain: String? = null
)

/*
 * Immutable request body that carries one required cache token string.
 */
package com.telvevel.starter.login.net.master.req

data class RefreshCacheReq(
    val cacheToken: String,
)

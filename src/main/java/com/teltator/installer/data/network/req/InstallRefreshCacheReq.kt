/*
 * Holds one immutable cache token string; as a data class it compares by value.
 */
package com.teltator.installer.data.network.req

data class InstallRefreshCacheReq(val cacheToken: String)

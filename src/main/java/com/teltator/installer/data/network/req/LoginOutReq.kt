/*
 * Holds one immutable token string; as a data class it compares by value.
 */
package com.teltator.installer.data.network.req

data class LoginOutReq(val token: String)

/*
 * Pairs two required strings, sign and lang, as one immutable value.
 */
package com.teltator.installer.data.network.req

data class PointMallReq(val sign: String, val lang: String)

/*
 * Carries an optional code for a currency list request; it has no default, so callers must pass
 * it, even as null.
 */
package com.teltator.installer.data.network.req

data class GetCurrencyListReq(
    val code: String?
)

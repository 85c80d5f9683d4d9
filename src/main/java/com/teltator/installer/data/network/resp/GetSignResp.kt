/*
 * Response holder carrying one sign string, which is declared non-null.
 */
package com.teltator.installer.data.network.resp

data class GetSignResp(
    val sign: String,
)

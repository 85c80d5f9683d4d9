/*
 * Holds three non-nullable lists of strings, named bind, failed and illegal.
 */
package com.teltator.installer.data.network.resp

data class WrongSN(
    val bind: List<String>,
    val failed: List<String>,
    val illegal: List<String>,
)

/*
 * A dictionary entry's code and value, with its sort key as text.
 */
package com.teltator.installer.data.network.resp

data class DictionaryItemResp(
    val code: String,
    val sort: String,
    val value: String
)

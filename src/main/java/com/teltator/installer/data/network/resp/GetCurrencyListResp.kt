/*
 * Holds one currency entry as four non-null strings: code, cname, id and dname.
 */
package com.teltator.installer.data.network.resp

data class GetCurrencyListResp  (
    val code:String,
    val cname:String,
    val id:String,
    val dname:String
)

/*
 * Holds one country entry with code, name and enName, all non-null.
 */
package com.teltator.installer.data.network.resp

data class CrmCountryListResp(

    val code: String,

    val name: String,

    val enName: String
)

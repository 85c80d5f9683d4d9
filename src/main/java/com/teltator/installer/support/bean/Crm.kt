/*
 * Contact details with a nullable list of serial entries; phone and country default to empty.
 */
package com.teltator.installer.support.bean

data class Crm(
    val name: String,
    val email: String,
    val phone: String = "",
    val country: String = "",
    val snlist: List<CrmSn>? = null
)

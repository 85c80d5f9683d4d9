/*
 * Holds one account entry; every constructor argument except verifyTypes must be passed, even
 * nullable ones, while verifyTypes defaults to null.
 */
package com.telvevel.starter.login.net.master.res

data class AcListItemMaster(
    val loginName: String?,
    val userType: Int,
    val email: String?,
    val userId: String?,
    val ceDomain: String?,
    val zoneCode: String?,
    val phone: String?,
    val verifyTypes: List<Int>? = null,
    val tag: String?
)

/*
 * Request body with a user's editable profile fields; every field is nullable, so any may be sent
 * as null.
 */
package com.teltator.installer.data.network.req

data class UpdateUserInfoReq(
    val userId: String?,
    val companyName: String?,
    val contactor: String?,
    val country: String?,
    val contactNum: String?,
    val shortName: String?,
    val email: String?,
    val address: String?,
)

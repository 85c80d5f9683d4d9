/*
 * All eleven fields are nullable; only userImageTag and phone are var, so code holding an instance
 * can reassign just those two.
 */
package com.teltator.installer.data.network.resp

data class UnionUserInfoResp(
    var userImageTag: Int?,
    val countryCode: String?,
    val zoneCode: String?,
    var phone: String?,
    val verifyTypes: List<Int>?,
    val userName: String?,
    val loginName: String?,
    val email: String?,
    val roleCode: String?,
    val country: String?,
    val userCertificationLevel: Int?
)

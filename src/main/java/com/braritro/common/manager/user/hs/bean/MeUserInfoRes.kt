package com.braritro.common.manager.user.hs.bean

/**
 *
 * @property equipmentGuide Int?
 * @property guideFlag Int?
 * @property homeGuide Int?
 * @property firstLogin Int?
 * @property myGuide Int?
 * @property serviceGuide Int?
 */
data class MeUserInfoRes(
    var id: String?,
    var country: String?,
    var countryCode: String?,
    var email: String?,
    val equipmentGuide: Int?,
    val guideFlag: Int?,
    val homeGuide: Int?,
    val firstLogin: Int?,
    var language: String?,
    var loginName: String?,
    val myGuide: Int?,
    var phone: String?,
    val serviceGuide: Int?,
    var tempType: Int?,
    var userImageTag: Int?,
    val userType: Int?,
    val businessTypes: List<Int>?,
    val zoneCode: String?,
    val operateMark: Int? = null,
    val operateMarkDesc: String? = null,
    val verifyTypes: List<Int>?,
    val address: String?,
    val userName: String?,
)

/*
 * Holds a user's login and account data in one data class. Equality, hashing, copy and toString
 * all come from its constructor properties. Any argument left out takes its default, and lang's
 * default calls MultiLanguageHelper each time an instance is built without it.
 */
package com.braritro.common.manager.user.hs.bean

import com.braritro.language.MultiLanguageHelper

/**
 * The val fields (the flags, tokenId and userId) can change only through copy, while the var
 * fields can be reassigned on a shared instance.
 */
data class LoginTransferResModel(
    val activeFlag: Int = 1,
    val agreementFlag: Int = 1,//是否同意服务协议
    val dissManageFlag: Boolean = false,
    var email: String = "",
    var loginName: String = "",
    val tokenId: String = "",
    val userId: String = "",
    var userName: String? = "",
    var userType: Int = 5,
    var version: String = "",
    var isLogin: Boolean = true,
    var domain: String = "https://global.cloud.example",
    var lang: String = MultiLanguageHelper.getLongLanguage(),
    var isHelp: Boolean = false,
    var isLocal: Boolean = false,//是否是本地连接
    var verFlag: Int = 1,
    var userNameapp: String = "",
    var passwordapp: String = "",
    var country: String? = null,
    var countryCode: String? = null,
    var equipmentGuide: Int? = null,
    var guideFlag: Int? = null,
    var homeGuide: Int? = null,
    var firstLogin: Int? = null,
    var myGuide: Int? = null,
    var phone: String? = null,
    var serviceGuide: Int? = null,
    var tempType: Int? = null,
    var userImageTag: Int? = null,
    var businessTypes: List<Int>? = null,
    var zoneCode: String? = null,
    var verifyTypes: List<Int>? = null,
    var address: String? = null
)

/*
 * Holds a login response, with every field nullable and given a default, and converts it into the
 * stored LoginTransferResModel. copyLoginResResult replaces each null with a fixed fallback, so
 * the model gets no nulls for the fields it copies.
 */
package com.braritro.common.manager.user.hs.bean

import com.braritro.language.MultiLanguageHelper

data class LoginResResult(
    var activeFlag: Int? = 1,
    val agreementFlag: Int? = 1,
    val dissManageFlag: Boolean? = false,
    val email: String? = "",
    val loginName: String? = "",
    val tokenId: String? = "",
    val userId: String? = "",
    val userName: String? = "",
    val userType: Int? = 5,
    val version: String? = "BLUE",
    var isLogin: Boolean? = true, //是否登录成功
    var domain: String? = "https://global.cloud.example",
    var lang: String? = MultiLanguageHelper.getLongLanguage(),
    var isHelp: Boolean? = false,
    var isLocal: Boolean? = false,
    val remainTimes: Int? = null,
    val lockMinutes: Int? = null,
    var verFlag: Int? = null,
    var huFrontDomain: String? = null
) {
    /**
     * Lists every constructor field, tokenId included, in declaration order.
     */
    override fun toString(): String {
        return "LoginResResult(activeFlag=$activeFlag, agreementFlag=$agreementFlag, dissManageFlag=$dissManageFlag, email=$email, loginName=$loginName, tokenId=$tokenId, userId=$userId, userName=$userName, userType=$userType, version=$version, isLogin=$isLogin, domain=$domain, lang=$lang, isHelp=$isHelp, isLocal=$isLocal, remainTimes=$remainTimes, lockMinutes=$lockMinutes, verFlag=$verFlag, huFrontDomain=$huFrontDomain)"
    }

}


/**
 * Fallbacks apply only to explicit nulls, and some differ from the constructor defaults: a null
 * version becomes an empty string instead of BLUE, a null lang becomes en_US instead of the
 * current language, and a null verFlag becomes 1.
 */
fun copyLoginResResult(result: LoginResResult): LoginTransferResModel {
    val loginTransferResModel = LoginTransferResModel(
        activeFlag = result.activeFlag ?: 1,
        agreementFlag = result.agreementFlag ?: 1,
        dissManageFlag = result.dissManageFlag ?: false,
        email = result.email ?: "",
        loginName = result.loginName ?: "",
        tokenId = result.tokenId ?: "",
        userId = result.userId ?: "",
        userName = result.userName ?: "",
        userType = result.userType ?: 5,
        version = result.version ?: "",
        isLogin = result.isLogin ?: true,
        domain = result.domain ?: "https://portal.example",
        lang = result.lang ?: "en_US",
        isHelp = result.isHelp ?: false,
        isLocal = result.isLocal ?: false,
        verFlag = result.verFlag ?: 1
    )
    // remainTimes, lockMinutes and huFrontDomain are not carried into the model.
    return loginTransferResModel
}

package com.braritro.common.manager.user.hs.bean

/**
 * Copies a login result into a transfer model with no null fields: each missing value takes a
 * fixed default. For example, a missing userType becomes 5, lang becomes "en_US" and isLogin
 * becomes true.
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
    return loginTransferResModel
}

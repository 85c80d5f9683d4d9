/*
 * Stores a successful MeUserInfoRes through HSLocalUserManager.recoverMeUserInfo; a null response
 * does nothing, and code and message play no part.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.hs.bean.MeUserInfoRes

internal object UserInfoSuccessCallback : (Int?, MeUserInfoRes?, String?) -> Unit {

    override fun invoke(code: Int?, resp: MeUserInfoRes?, message: String?) {
        resp?.let(HSLocalUserManager::recoverMeUserInfo)
    }
}

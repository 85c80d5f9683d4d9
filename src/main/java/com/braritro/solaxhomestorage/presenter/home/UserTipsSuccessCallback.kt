/*
 * Passes a non-null UserGuideBean from a successful user tips request to
 * HSLocalUserManager.refreshUserGuide; a null bean does nothing.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.hs.bean.UserGuideBean

internal object UserTipsSuccessCallback : (Int?, UserGuideBean?, String?) -> Unit {

    override fun invoke(code: Int?, userGuideBean: UserGuideBean?, message: String?) {
        userGuideBean?.let(HSLocalUserManager::refreshUserGuide)
    }
}

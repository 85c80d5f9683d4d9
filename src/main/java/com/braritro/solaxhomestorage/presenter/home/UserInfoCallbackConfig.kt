/*
 * Stateless singleton that sets only the success handler of the user info request, to
 * UserInfoSuccessCallback; other handlers are not set here.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.common.manager.user.hs.bean.MeUserInfoRes
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal object UserInfoCallbackConfig : (HttpTaskCallback<MeUserInfoRes>) -> Unit {

    override fun invoke(parseData: HttpTaskCallback<MeUserInfoRes>) {
        parseData.onSuccess = UserInfoSuccessCallback
    }
}

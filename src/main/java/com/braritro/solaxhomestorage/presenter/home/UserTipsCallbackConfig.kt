/*
 * Stateless singleton that sets only the success handler of the user tips request, to
 * UserTipsSuccessCallback; other handlers are not set here.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.common.manager.user.hs.bean.UserGuideBean
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal object UserTipsCallbackConfig : (HttpTaskCallback<UserGuideBean>) -> Unit {

    override fun invoke(parseData: HttpTaskCallback<UserGuideBean>) {
        parseData.onSuccess = UserTipsSuccessCallback
    }
}

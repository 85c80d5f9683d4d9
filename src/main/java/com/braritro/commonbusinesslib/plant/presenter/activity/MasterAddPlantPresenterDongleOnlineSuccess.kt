/*
 * Maps the reply to a strict boolean: res == true turns both null and false into false, so only an
 * explicit true reports the dongle as online.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.teltator.ui.protocol.IUiPairResultCallback

internal class MasterAddPlantPresenterDongleOnlineSuccess(val resultCallback: IUiPairResultCallback<Boolean>) :
    (Int?, Boolean?, String?) -> Unit {

    override fun invoke(code: Int?, res: Boolean?, msg: String?) {
        resultCallback.onSuccess(res == true)
    }
}

/*
 * Reports a thrown error on the dongle status request as a plain false through onSuccess, so the
 * caller never sees a separate failure path.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.teltator.ui.protocol.IUiPairResultCallback

internal class MasterAddPlantPresenterDongleOnlineError(val resultCallback: IUiPairResultCallback<Boolean>) :
    (Throwable, String) -> Unit {

    override fun invoke(e: Throwable, msg: String) {
        resultCallback.onSuccess(false)
    }
}

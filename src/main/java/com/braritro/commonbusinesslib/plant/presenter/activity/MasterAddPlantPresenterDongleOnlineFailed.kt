/*
 * Treats a failed reply the same as an error: the code, message and body are ignored, and false is
 * reported through onSuccess.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.teltator.ui.protocol.IUiPairResultCallback

internal class MasterAddPlantPresenterDongleOnlineFailed(val resultCallback: IUiPairResultCallback<Boolean>) :
    (Int?, String?, Boolean?) -> Unit {

    override fun invoke(code: Int?, msg: String?, res: Boolean?) {
        resultCallback.onSuccess(false)
    }
}

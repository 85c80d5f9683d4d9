/*
 * Returns, as a presenter extension, a configuration block for a serial-number verification HTTP
 * task that leaves resolving the result callback to the view.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal fun MasterAddPlantPresenter.verifySnCallback(resultCallback: IUiPairResultCallback<DeviceModel>): HttpTaskCallback<MeshVerifySnRes>.() -> Unit {
    return {
        // If the view is detached, nothing resolves the result callback.
        setOnSuccess { _, resp, _, ->
            view?.onVerifySn(resp, resultCallback)
        }

        // Failures and errors pass the same code 20.
        setOnFailed { _, msg, _, ->
            view?.onVerifySnError(20, msg, resultCallback)
        }

        setOnError { _, msg ->
            view?.onVerifySnError(20, msg, resultCallback)
        }


        setOnComplete {
            view?.dismissLoading()
        }
    }
}

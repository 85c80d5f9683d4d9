/*
 * Builds a configuration block for an HTTP task checking serial-number availability, forwarding
 * the outcome to the result callback and using the presenter only to dismiss loading.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.teltator.ui.protocol.IUiPairResultCallback
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal fun verifySnAvailableCallback(resultCallback: IUiPairResultCallback<Boolean>,presenter: MasterAddPlantPresenter) : HttpTaskCallback<MeshVerifySnRes>.() -> Unit {
    return{
        // A null response or a null or false flag both report false.
        setOnSuccess { _, resp, _ ->
            resultCallback.onSuccess(if (resp?.isAvailabilityFlag==true) true else false)
        }

        setOnFailed { _, msg, _, ->
            resultCallback.onError("20", msg)
        }

        setOnError { _, msg ->
            resultCallback.onError("20", msg)
        }

        setOnComplete {
            presenter.view?.dismissLoading()
        }
    }
}

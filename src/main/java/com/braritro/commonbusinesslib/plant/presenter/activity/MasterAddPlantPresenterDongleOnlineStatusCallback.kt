/*
 * Registers the dongle online status handlers: success, failure and error each answer the caller's
 * result callback with a boolean, while completion goes through the presenter to dismiss loading.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.teltator.ui.protocol.IUiPairResultCallback
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class MasterAddPlantPresenterDongleOnlineStatusCallback(
    val resultCallback: IUiPairResultCallback<Boolean>,
    val presenter: MasterAddPlantPresenter
) : (HttpTaskCallback<Boolean>) -> Unit {
    override fun invoke(parseData: HttpTaskCallback<Boolean>) {
        parseData.setOnSuccess(MasterAddPlantPresenterDongleOnlineSuccess(resultCallback))
        parseData.setOnFailed(MasterAddPlantPresenterDongleOnlineFailed(resultCallback))
        parseData.setOnError(MasterAddPlantPresenterDongleOnlineError(resultCallback))
        // Only the completion handler needs the presenter; the other three need just the result
        // callback.
        parseData.setOnComplete(MasterAddPlantPresenterDongleOnlineComplete(presenter))
    }
}

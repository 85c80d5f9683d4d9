/*
 * Wires the install-image update request so that success hands the parsed InstallImgList to the
 * view and completion dismisses loading. Failures and errors get no handler here.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.common.data.net.res.InstallImgList
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class UpdateImageCallback(val presenter: MasterAddPlantPresenter)
    : (HttpTaskCallback<InstallImgList>) -> Unit {
    override fun invoke(parseData: HttpTaskCallback<InstallImgList>) {
        parseData.onSuccess = UpdateImageSuccess(presenter)
        parseData.onComplete = UpdateImageComplete(presenter)
    }
}

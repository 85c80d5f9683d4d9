/*
 * Sets only the completion handler of the gen type update request, delegating it to
 * UpdateGenTypeCompleteCallback with the presenter.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.solaxhomestorage.net.res.UpdateGenResp

internal class UpdateGenTypeCallbackConfig(
    private val presenter: HsHomePresenter
) : (HttpTaskCallback<UpdateGenResp>) -> Unit {

    override fun invoke(parseData: HttpTaskCallback<UpdateGenResp>) {
        parseData.onComplete = UpdateGenTypeCompleteCallback(presenter)
    }
}

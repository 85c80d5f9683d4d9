/*
 * Configures the HttpTaskCallback of a remote set-command request. Success shows a success toast,
 * and completion dismisses the loading indicator.
 */
package com.braritro.plant.presenter

import com.braritro.common.BraritroApplication
import com.braritro.commonui.R
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

class SetCommandRemoteCallback(private val presenter: MaintenancePresenter) :
    (HttpTaskCallback<Any>) -> Unit {

    override fun invoke(callback: HttpTaskCallback<Any>) {
        callback.apply {
            // A null server message falls back to the shared toast_success string.
            onSuccess = { code, t, msg ->
                presenter.getView()?.showToastSuccess(msg ?:
                        BraritroApplication.context.resources.getString(R.string.toast_success))
            }

            onComplete = {
                presenter.getView()?.dismissLoading()
            }
        }
    }
}

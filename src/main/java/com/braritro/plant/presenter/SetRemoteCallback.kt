/*
 * Configures an HttpTaskCallback so that success, failure and error each show the message with a
 * matching success flag, and completion hides the view's loading indicator.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal fun MaintenancePresenter.setRemoteCallback() = { parseData: HttpTaskCallback<Any> ->
    parseData.onSuccess = { _: Int?, _: Any?, msg: String? ->
        getView()?.showSendResult(msg, true)
    }
    parseData.onFailed = { _: Int?, msg: String?, _: Any? ->
        getView()?.showSendResult(msg, false)
    }
    parseData.onError = { _, msg ->
        getView()?.showSendResult(msg, false)
    }
    parseData.onComplete = {
        getView()?.dismissLoading()
    }
}

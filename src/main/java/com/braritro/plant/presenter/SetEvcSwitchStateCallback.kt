/*
 * Builds a configurator for an HttpTaskCallback so that success, failure and error each show the
 * message on the view, flagged true only on success.
 */
package com.braritro.plant.presenter

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal fun MaintenancePresenter.setEvcSwitchStateCallback() = { parseData: HttpTaskCallback<Any> ->
    parseData.onSuccess = { _: Int?, _: Any?, msg: String? ->
        getView()?.showSendResult(msg, true)
    }
    parseData.onFailed = { _: Int?, msg: String?, _: Any? ->
        getView()?.showSendResult(msg, false)
    }
    parseData.onError = { _, msg ->
        getView()?.showSendResult(msg, false)
    }
}

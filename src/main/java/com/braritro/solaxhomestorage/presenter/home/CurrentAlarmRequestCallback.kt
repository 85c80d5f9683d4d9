/*
 * Sets only a success handler on the current alarm request. No failure or completion handler is
 * attached here.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class CurrentAlarmRequestCallback(
    private val presenter: HsHomePresenter
) : (HttpTaskCallback<String>) -> Unit {
    override fun invoke(callback: HttpTaskCallback<String>) {
        callback.onSuccess = CurrentAlarmSuccessCallback(presenter)
    }
}

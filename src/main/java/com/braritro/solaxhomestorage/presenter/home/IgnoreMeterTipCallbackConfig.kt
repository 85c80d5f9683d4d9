/*
 * Configures a request callback so that only its completion is handled, by an
 * IgnoreMeterTipCompleteCallback holding the presenter.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class IgnoreMeterTipCallbackConfig(
    private val presenter: HsHomePresenter
) : (HttpTaskCallback<Any>) -> Unit {

    override fun invoke(parseData: HttpTaskCallback<Any>) {
        parseData.onComplete = IgnoreMeterTipCompleteCallback(presenter)
    }
}

/*
 * Wires all four outcome handlers of the site list request to callbacks sharing one presenter:
 * success rebuilds the repository's site state, error and failure dismiss loading and toast a
 * message, and completion ends refresh or load-more.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.solaxhomestorage.net.res.SiteListResp

/**
 * Configures the `HttpTaskCallback` of the site list request in [HsHomePresenter.getSiteList].
 */
internal class SiteListCallbackConfig(
    private val presenter: HsHomePresenter
) : (HttpTaskCallback<SiteListResp>) -> Unit {

    override fun invoke(parseData: HttpTaskCallback<SiteListResp>) {
        parseData.onSuccess = SiteListSuccessCallback(presenter)
        parseData.onError = SiteListErrorCallback(presenter)
        parseData.onFailed = SiteListFailedCallback(presenter)
        parseData.onComplete = SiteListCompleteCallback(presenter)
    }
}

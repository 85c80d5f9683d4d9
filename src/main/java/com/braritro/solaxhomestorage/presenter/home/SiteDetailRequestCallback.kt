/*
 * Configures the site detail request. Success updates the shared site state and the view, and
 * completion dismisses the loading indicator.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.solaxhomestorage.net.res.siteDetail.SiteDetailResp

internal class SiteDetailRequestCallback(
    private val presenter: HsHomePresenter
) : (HttpTaskCallback<SiteDetailResp>) -> Unit {
    override fun invoke(callback: HttpTaskCallback<SiteDetailResp>) {
        callback.onSuccess = SiteDetailSuccessCallback(presenter, callback)
        callback.onComplete = SiteDetailDismissLoadingCallback(presenter)
    }
}

/*
 * Fetches one site's detail through the presenter's main repository client, passing updateIanaFlag
 * through, and hands the response to parseData with a SiteDetailRequestCallback.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.utils.parseData

/**
 * Body of the coroutine launched by [HsHomePresenter.getSiteDetail].
 */
internal class SiteDetailCoroutine(
    private val siteId: String?,
    private val presenter: HsHomePresenter,
    private val updateIanaFlag: Boolean
) {

    suspend fun execute() {
        LogUtils.d("HsHomePresenter", "getSiteDetail siteId$siteId")
        // A null siteId, client or response ends execute here, with no view update and no
        // callback.
        val sid = siteId ?: return
        val client = presenter.mRepositoryMainClient ?: return
        val response = client.siteDetail(sid, updateIanaFlag) ?: return
        response.parseData(presenter.getView()?.getToastContext(), SiteDetailRequestCallback(presenter))
    }
}

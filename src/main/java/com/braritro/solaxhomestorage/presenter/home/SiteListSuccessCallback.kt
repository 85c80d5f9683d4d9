/*
 * Turns a site list response into shared HsMainRepository state. An empty or missing record list
 * flags that there are no sites and clears the current site and list. Otherwise each record is
 * wrapped, exactly one index becomes current, and the list and current wrapper are published.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.SpUtils
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.res.SiteListResp

/**
 * Success callback of the site list request in [HsHomePresenter.getSiteList].
 */
internal class SiteListSuccessCallback(
    private val presenter: HsHomePresenter
) : (Int?, SiteListResp?, String?) -> Unit {

    override fun invoke(code: Int?, resp: SiteListResp?, message: String?) {
        LogUtils.d("HsHomePresenter", "siteList onSuccess$resp")
        // A null resp changes no state and leaves loading as it is.
        resp?.let {
            if (it.records == null || it.records.isEmpty()) {
                HsMainRepository.noSiteEvent.value = true
                HsMainRepository.currentSiteEvent.value = null
                HsMainRepository.siteListLiveData.value = null
                presenter.getView()?.dismissLoading()
            } else {
                HsMainRepository.noSiteEvent.value = false

                val siteWrappers = mutableListOf<SiteInfoWrapper>()
                var currentIndex = -1
                for (i in it.records.indices) {
                    val temp = SiteInfoWrapper()
                    val siteInfoResp = it.records[i]
                    temp.siteInfo = siteInfoResp
                    // The saved selection is matched against each siteId; if several records
                    // match, each keeps isSelected but the last match sets currentIndex.
                    if (SpUtils.getSPInstance().getSP("sp_hs_select_site") == siteInfoResp.siteId) {
                        temp.isSelected = true
                        currentIndex = i
                    }
                    siteWrappers.add(temp)
                }
                // With no match, for example a saved id missing from records [A, B], A at index 0
                // becomes selected; records is non-empty here, so index 0 exists.
                if (currentIndex == -1) {
                    siteWrappers[0].isSelected = true
                    currentIndex = 0
                }
                HsMainRepository.siteListLiveData.value = siteWrappers
                // The previous current wrapper is read before it is replaced, so the carry-over
                // below can still compare site ids.
                val oldWrapper = HsMainRepository.currentSiteEvent.value
                HsMainRepository.currentSiteEvent.value = siteWrappers[currentIndex]
                // keep the already loaded site detail when the same site stays selected
                oldWrapper?.takeIf { old -> old.siteInfo?.siteId == siteWrappers[currentIndex].siteInfo?.siteId }
                    ?.siteDetailResp?.let { detail ->
                    HsMainRepository.currentSiteEvent.value?.siteDetailResp = detail
                }
            }
        }
    }
}

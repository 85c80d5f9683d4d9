/*
 * Keeps process-wide LiveData for the main screen's sites: the list, the selected site, its
 * detail, a site id and a no-site flag. Values are assigned with setValue, so changePlant and init
 * must run on the main thread.
 */
package com.braritro.solaxhomestorage.net

import androidx.lifecycle.MutableLiveData
import com.braritro.baselib.utils.SpUtils
import com.braritro.solaxhomestorage.bean.SiteInfoWrapper
import com.braritro.solaxhomestorage.net.res.siteDetail.SiteDetailResp

object HsMainRepository {
    val siteListLiveData: MutableLiveData<List<SiteInfoWrapper>> by lazy {
        MutableLiveData<List<SiteInfoWrapper>>()
    }

    val currentSiteEvent: MutableLiveData<SiteInfoWrapper> by lazy {
        MutableLiveData<SiteInfoWrapper>()
    }

    //无站点情况 是否已经跳转
    val noSiteEvent: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    //当前选中电站的站点信息
    val siteDetailEvent: MutableLiveData<SiteDetailResp> by lazy {
        MutableLiveData<SiteDetailResp>()
    }

    val siteIdEvent: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun changePlant(info: SiteInfoWrapper) {
        currentSiteEvent.value?.let {
            // preSiteId is set only when the selected id changes, so reselecting the same site
            // leaves it as it was.
            if (it.siteInfo?.siteId != info.siteInfo?.siteId) {
                info.preSiteId = it.siteInfo?.siteId
            }
        }

        SpUtils.getSPInstance().putSP("sp_hs_select_site", info.siteInfo?.siteId ?: "")

        info.isSelected = true

        // This is published last, so observers see preSiteId, the saved id and isSelected already
        // set.
        currentSiteEvent.value = info
    }

    fun init() {
        siteListLiveData.value = null
        currentSiteEvent.value = null
        siteDetailEvent.value = null
        // noSiteEvent is reset to false rather than null, and siteIdEvent is not cleared here.
        noSiteEvent.value = false
    }
}

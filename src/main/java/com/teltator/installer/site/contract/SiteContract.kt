/*
 * Declares a site list view and a presenter for listing installer and commercial sites and for
 * checking or adding devices by serial number. Every presenter request hands its result to
 * caller-supplied callbacks, so the caller decides what to render. The view's only hook,
 * getSiteListFail, defaults to doing nothing.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.CommercialPlantListRes
import com.braritro.commonbusinesslib.plant.net.req.InstallerSiteMngListReq
import com.braritro.commonbusinesslib.plant.net.res.InstallerSiteMngListRes

class SiteContract {

    interface View : IView {
        fun getSiteListFail(){}
    }

    interface Presenter : IPresenter<View> {
        fun getSiteList(
            installerSiteMngListReq: InstallerSiteMngListReq,
            callback: (siteList: InstallerSiteMngListRes) -> Unit
        )

        /**
         * This has an empty default body, so an implementation that does not override it never
         * invokes callback. The filters default to null, except email, which defaults to an empty
         * string. page and pageSize have no default and must always be given.
         */
        fun getCommercialStationList(
            companyName: String? = null,
            page: Int,
            pageSize: Int,
            sortField: String? = null,
            sortType: String? = null,
            online: Int? = null,
            stationType: Int? = null,
            email: String?="",
            callback: (siteList: CommercialPlantListRes) -> Unit
        ) {

        }

        fun verifySn(
            sn: String,
            onSuccess: (str: String, code: Int, status: Int, snIllegal: Boolean) -> Unit,
            onFail: (code: Int, msg: String) -> Unit
        )

        fun verifySnAvailable(
            sn: String,
            onSuccess: (Boolean) -> Unit,
            onFail: (code: Int, msg: String?) -> Unit
        )

        fun addDevice(
            siteId: String,
            snSn: String,
            onSuccess: (snSn: String) -> Unit,
            onFail: (msg: String) -> Unit
        )

        fun addDeviceBatch(
            sns: List<String>,
            siteId: String,
            onSuccess: () -> Unit,
            onFail: (msg: String) -> Unit
        )

        fun getDongleOnlineStatus(
            sn: String,
            callback: (isGen4: Boolean) -> Unit,
            onFail: (code: Int, msg: String) -> Unit
        )
    }
}

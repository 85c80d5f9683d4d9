/*
 * Declares the two halves of a residential site info screen: a View with three display hooks and a
 * Presenter with four requests, each keyed by a site id or an nmi number. Only showSiteInfo must
 * be implemented, since the other two hooks default to empty bodies.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.SiteIntelligentResp
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.res.GetDisplayInfoRes

class ResidentialSiteInfoConstract {

    interface View : IView {
        fun showSiteInfo(resp: MeshStationAddReq)
        fun showIntelligentFlag(resp: SiteIntelligentResp) {

        }

        /**
         * The response is nullable, so an implementation must handle a missing display info
         * result.
         */
        fun showPopItem(resp: GetDisplayInfoRes?){

        }
    }

    interface Presenter : IPresenter<View> {
        fun getSiteInfo(siteId: String)
        fun verifyNmi(nmiNum: String, callback: (Boolean) -> Unit, noStick: () -> Unit,)
        fun getIntelligentFlag(siteId: String)
        fun getDisplayInfo(siteId: String, resultCode :Int)
    }
}

/*
 * Contract for reading and setting a site's electricity prices. The site's current price is meant
 * to reach View.showPowerPrice, and a set request reports through View.showSetPriceResult. The
 * price list by nation instead returns through a callback.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.GetPriceListByNationReq
import com.teltator.installer.data.network.req.SetPriceReq
import com.teltator.installer.data.network.resp.GetPriceListByNationItemResp
import com.teltator.installer.data.network.resp.GetSiteMngPriceResp

/**
 * 电价设置相关的协议
 */
interface PowerRateContract {

    interface View : IView {
        fun showPowerPrice(price: GetSiteMngPriceResp)

        fun showSetPriceResult(success: Boolean)
    }

    interface Presenter : IPresenter<View> {

        /**
         * Both the list and its items are nullable, so callers must handle null at each level.
         */
        fun getPriceListByNation(
            req: GetPriceListByNationReq,
            callback: (List<GetPriceListByNationItemResp?>?) -> Unit
        )

        fun getSiteMngPrice(siteId: String)

        fun setPrice(req: SetPriceReq)
    }
}

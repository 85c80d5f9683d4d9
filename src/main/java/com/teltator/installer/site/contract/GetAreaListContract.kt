/*
 * The presenter looks up areas for a nation given as a string. The results go to the view's
 * showAreaListByNation rather than through a callback.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.GetAreaListByNationResp

interface GetAreaListContract {

    interface Presenter : IPresenter<View> {
        fun getAreaListByNation(nation: String)
    }

    interface View : IView {
        fun showAreaListByNation(list: List<GetAreaListByNationResp>)
    }
}

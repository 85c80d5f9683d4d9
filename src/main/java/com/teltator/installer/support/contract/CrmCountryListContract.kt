/*
 * Pairs a presenter that requests the CRM country list with a view that receives the result as a
 * list of CrmCountryListResp entries.
 */
package com.teltator.installer.support.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.CrmCountryListResp

interface CrmCountryListContract {
    interface View : IView {
        fun showCrmCountryList(result: List<CrmCountryListResp>)
    }

    interface Presenter : IPresenter<View> {
        fun crmCountryList()
    }
}

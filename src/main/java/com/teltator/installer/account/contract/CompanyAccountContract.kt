/*
 * Pairs a company-account view and presenter. The presenter fetches a firm business tree for a
 * level and firm ID, plus an owner list, and the view shows the current firm and a firm list.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.ChildrenInfo
import com.teltator.installer.data.network.resp.FirmBusinessTreeResp

interface CompanyAccountContract {

    interface View : IView {
        fun showCurrentFirmData(resp: FirmBusinessTreeResp)
        /**
         * Returns a list built from the given ChildrenInfo list using level and firmId, and the
         * input may be null.
         */
        fun getAllFirms(list: List<ChildrenInfo>?, level: Int, firmId: String): List<ChildrenInfo>
        fun showFirmList(list: List<ChildrenInfo>?)
    }

    interface Presenter : IPresenter<View> {
        fun getFirmBusinessTree(level: Int, firmId: String)
        fun getOwnerList()
    }
}

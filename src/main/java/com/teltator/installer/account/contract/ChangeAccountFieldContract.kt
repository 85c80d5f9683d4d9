/*
 * Pairs a view and presenter for editing account fields. Three update methods each take their own
 * request type for personal, organization or firm data, and getCountryList fetches countries.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.UpdateFirmReq
import com.teltator.installer.data.network.req.UpdateOrganizationReq
import com.teltator.installer.data.network.req.UpdateUserInfoReq
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp

interface ChangeAccountFieldContract {

    interface View : IView {
        /**
         * The result is a nullable Boolean, so a view must handle null as well as true and false.
         */
        fun showUpdateFieldResult(result: Boolean?)
        /**
         * Receives the country list on the view side, and that list may be null.
         */
        fun getCountryList(list: List<CountryListResp>?)
    }

    interface Presenter : IPresenter<View> {
        fun updatePersonal(req: UpdateUserInfoReq)
        fun updateOrganizationInfo(req: UpdateOrganizationReq)
        fun updateFirm(req: UpdateFirmReq)
        fun getCountryList()
    }
}

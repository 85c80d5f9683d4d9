/*
 * Pairs a firm-editing view and presenter. getFirmBusiness returns firm data through a callback,
 * updateFirm sends an UpdateFirmReq, and the view receives a nullable Boolean result.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.UpdateFirmReq
import com.teltator.installer.data.network.resp.FirmBusinessResp

interface EditCompanyAccountContract {

    interface View : IView {
        fun showUpdateFieldResult(result: Boolean?)
    }

    interface Presenter : IPresenter<View> {
        fun getFirmBusiness(firmId: String, callback: (FirmBusinessResp) -> Unit)
        fun updateFirm(req: UpdateFirmReq)
    }
}

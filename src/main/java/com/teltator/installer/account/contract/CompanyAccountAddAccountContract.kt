/*
 * Pairs a view and presenter for adding a firm. addFirm takes an AddFirmReq, and the view's back
 * takes no arguments.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.AddFirmReq

interface CompanyAccountAddAccountContract {

    interface View : IView {
        fun back()
    }

    interface Presenter : IPresenter<View> {
        fun addFirm(req: AddFirmReq)
    }
}

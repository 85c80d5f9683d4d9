/*
 * Declares only a presenter on the plain IView. getParentBusinessTree hands its
 * ParentBusinessTreeResp to a callback rather than to a view method.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.resp.ParentBusinessTreeResp

interface CompanyAccountOrganizationContract {

    interface Presenter : IPresenter<IView> {
        fun getParentBusinessTree(callback: (resp: ParentBusinessTreeResp) -> Unit)
    }
}

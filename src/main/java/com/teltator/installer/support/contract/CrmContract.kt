/*
 * Pairs a view that loads a CRM address with a presenter that fetches that address.
 */
package com.teltator.installer.support.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

interface CrmContract {
    interface View : IView {
        fun loadCrmUrl(url: String)
    }

    interface Presenter : IPresenter<View> {
        fun getCrmUrl()
    }
}

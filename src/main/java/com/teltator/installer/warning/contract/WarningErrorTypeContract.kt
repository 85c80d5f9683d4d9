/*
 * Pairs a presenter that loads error type dictionary items through a callback with a view that
 * needs no extra methods.
 */
package com.teltator.installer.warning.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.DictionaryItemResp

class WarningErrorTypeContract {
    interface Presenter : IPresenter<View> {
        fun getErrorTypeList(type: String, callback: (List<DictionaryItemResp>) -> Unit)
    }

    interface View : IView
}

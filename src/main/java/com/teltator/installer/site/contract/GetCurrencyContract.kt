/*
 * Currency list lookup for a CurrencyView. The code argument is nullable and optional, and results
 * come back through the callback.
 */
package com.teltator.installer.site.contract

import app.view.contract.CurrencyView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.resp.GetCurrencyListResp

interface GetCurrencyContract {

    interface Presenter: IPresenter<CurrencyView> {

        fun getCurrencyList(code:String? = "", callback: (List<GetCurrencyListResp>) -> Unit)
    }

}

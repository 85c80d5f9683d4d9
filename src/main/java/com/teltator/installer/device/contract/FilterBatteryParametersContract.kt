/*
 * Declares one presenter call that loads dictionary items for a parameter type and hands the list
 * to a success callback instead of a view.
 */
package com.teltator.installer.device.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.resp.DictionaryItemResp

interface FilterBatteryParametersContract {
    interface Presenter : IPresenter<IView> {

        fun getParameterList(parameterType: String, success: (list : List<DictionaryItemResp>) -> Unit)
    }

}

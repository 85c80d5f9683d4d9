/*
 * The presenter loads inverter parameters for a device sn, and the view receives them as
 * dictionary items through showInverterParameterList.
 */
package com.teltator.installer.device.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.DictionaryItemResp

interface FilterInverterParametersContract {

    interface View : IView {
        fun showInverterParameterList(list : List<DictionaryItemResp>)
    }

    interface Presenter : IPresenter<View> {

        fun getInverterParameterList(deviceSn: String)

    }

}

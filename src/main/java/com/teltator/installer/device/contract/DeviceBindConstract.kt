/*
 * Pairs a presenter whose saleAddNotRelation takes an sn with a view that receives one success
 * flag.
 */
package com.teltator.installer.device.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

interface DeviceBindConstract {

    interface Presenter : IPresenter<View>{
        fun saleAddNotRelation(sn: String)
    }

    interface View : IView{
        fun bindResult(success: Boolean)
    }
}

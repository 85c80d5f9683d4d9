/*
 * Couples unbindDeviceMng, which takes an sn, with a view that receives a single success flag for
 * the unbind.
 */
package com.teltator.installer.device.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView

interface DeviceDetailUnbindCurrentDeviceContract {

    interface View : IView{
        fun showUnbindDeviceResult(success : Boolean)
    }

    interface Presenter : IPresenter<View>{

        fun unbindDeviceMng(sn: String)

    }

}

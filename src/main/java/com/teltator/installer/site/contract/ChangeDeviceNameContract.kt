/*
 * Presenter contract for renaming a device: the caller passes an update request and gets a Boolean
 * outcome back through the callback.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.req.UpdateDeviceNameReq

interface ChangeDeviceNameContract {

    interface Presenter : IPresenter<IView> {

        fun updateDeviceName(
            req: UpdateDeviceNameReq,
            callback: (Boolean) -> Unit
        )

    }

}

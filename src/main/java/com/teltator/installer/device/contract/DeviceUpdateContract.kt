/*
 * Splits device upgrade work between a presenter and a view. The presenter reads the current
 * version, starts an upgrade, resets a device and reads upgrade status, and the view shows each
 * result. Status can be read once through a callback, polled with a period, or read by type for a
 * list of sns at once.
 */
package com.teltator.installer.device.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.UpgradeVersionReq
import com.teltator.installer.data.network.resp.UpdateProcessStatusBySnResp
import com.teltator.installer.data.network.resp.UpgradeStatusResp

interface DeviceUpdateContract {

    interface View : IView {
        fun showCurrentVersion(data: Any)
        fun showUpgradeVersionResult(success: Boolean)
        fun showResetResult(success: Boolean)
        fun cancelPolling()
        /**
         * 轮询过程判断方法
         */
        fun handlePollingDeviceUpgradeStatus(resp: UpgradeStatusResp): Boolean
    }

    interface Presenter : IPresenter<View> {
        fun getCurrentVersion(id: String, devicePreSn: String, version: Int)

        fun upgradeVersion(req : UpgradeVersionReq)

        fun reset(sn: String)

        fun getUpgradeStatus(sn: String, callback: (resp: UpgradeStatusResp) -> Unit)

        fun pollingDeviceUpgradeStatus(sn: String?, period: Int)

        fun updateProcessStatusBySn(type: Int, snList: List<String>, callback: (List<UpdateProcessStatusBySnResp>) -> Unit)
    }

}

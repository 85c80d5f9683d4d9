/*
 * Presenter and view contract for a device-setup screen that checks a serial number, adds a site,
 * then adds or removes devices. Most presenter calls report back through their own success and
 * error lambdas. getDeviceList has no callback, so its result can reach the screen only through
 * View.showDeviceList.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.AddSiteReq
import com.teltator.installer.data.network.resp.GetDeviceStatusResp
import com.teltator.ui.protocol.bean.PairResult

interface DeviceSettingFragmentContract {

    /**
     * Error callbacks carry a numeric code plus a message. verifySn hands back six values at once:
     * two version values, two add-result codes, a configure count and whether the device runs
     * without a meter.
     */
    interface Presenter : IPresenter<View> {

        /**
         * 验证SN是否可用
         */
        fun verifySnAvailable(
            deviceSn: String,
            onResult: (Boolean) -> Unit,
            onError: (Int, String) -> Unit
        )

        /**
         * 验证SN码
         */
        fun verifySn(
            deviceSn: String,
            onResult: (emsVersion: Int, meterVersion: String, lowDcAddResult: Int, withoutMeterAddResult: Int, installerConfigureTimes: Int, withoutMeter: Boolean) -> Unit,
            onError: (Int, String) -> Unit
        )

        /**
         * 获取dongle在线状态
         */
        fun getDongleOnlineStatus(
            deviceSn: String,
            onResult: (Boolean) -> Unit,
            onError: (code: Int, msg: String) -> Unit
        )

        /**
         * 添加电站
         */
        fun addSite(
            req: AddSiteReq,
            onSuccess: (siteId: Long, address: String) -> Unit,
            onFail: (msg: String) -> Unit
        )

        /**
         * 获取设备列表
         */
        fun getDeviceList(siteId: String, pairResult: PairResult)

        /**
         * 删除设备
         */
        fun deleteDevice(
            deviceSn: String,
            onSuccess: () -> Unit
        )

        /**
         * 添加设备
         */
        fun addDevice(
            deviceSn: String,
            siteId: String,
            onSuccess: (deviceSn: String) -> Unit,
            onFail: (msg: String) -> Unit
        )
    }

    /**
     * Its only method is marked deprecated, so Kotlin warns at each place that calls it.
     */
    interface View : IView {

        /**
         * 初始化设备显示
         */
        @Deprecated(message = "暂时不与接口交互")
        fun showDeviceList(list: List<GetDeviceStatusResp>, pairResult: PairResult)
    }

}

/*
 * Contract for adding dongle devices to a residential site. The SN checks, the online-status query
 * and the add call each answer through their own lambdas. The paged list of devices already on the
 * site is meant to reach the view through showDeviceList.
 */
package com.teltator.installer.site.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.DeviceListWithStationResp

/**
 * 添加dongle设备的契约
 */
interface ResidentialSiteDeviceConstract {

    interface View : IView {
        fun showDeviceList(list: DeviceListWithStationResp)
        /**
         * Has an empty default body, so a view overrides it only when it needs to close.
         */
        fun exit() {}
    }

    /**
     * Error messages here may be null, unlike the device-setting contract.
     * getDeviceListWithStation has an empty default body, so a presenter that does not override it
     * loads nothing.
     */
    interface Presenter : IPresenter<View> {

        /**
         * 验证SN是否可用
         */
        fun verifySnAvailable(
            deviceSn: String,
            onResult: (Boolean) -> Unit,
            onError: (Int, String?) -> Unit
        )

        /**
         * 验证SN码
         */
        fun verifySn(
            deviceSn: String,
            onResult: (name: String?, emsVersion: Int, withoutMeterAddResult: Int, withoutMeter: Boolean, devicePvType: Int?, workingModel: Int?) -> Unit,
            onError: (Int, String?) -> Unit
        )

        /**
         * 获取dongle在线状态
         */
        fun getDongleOnlineStatus(
            deviceSn: String,
            onResult: (Boolean) -> Unit,
            onError: (code: Int, msg: String?) -> Unit
        )

        /**
         * 添加设备
         */
        fun addDevice(
            deviceSn: String,
            name: String,
            alias: String?,
            remark: String?,
            onSuccess: (deviceSn: String) -> Unit,
            onFail: (msg: String) -> Unit
        )

        /**
         * 获取住宅添加设备时已经添加的设备列表
         */
        fun getDeviceListWithStation(pageNum: Int, pageSize: Int, siteId: String) {}

    }

}

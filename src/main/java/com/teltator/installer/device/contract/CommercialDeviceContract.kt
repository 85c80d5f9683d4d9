/*
 * Declares the two sides of the commercial device screens. The presenter's fetch calls for the
 * device list and the device types pair with the View's display methods. The account trade type is
 * handed back through a lambda instead.
 */
package com.teltator.installer.device.contract

import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.CommercialDeviceType
import com.braritro.plant.net.res.StationDeviceListForInstallBean

interface CommercialDeviceContract {

    /**
     * Both display methods have empty default bodies, so an implementing screen overrides only the
     * ones it uses.
     */
    interface View : IView {
        /**
         * 显示工商业设备列表（StationDeviceList接口）
         */
        fun showCommercialDeviceListForInstall(data: StationDeviceListForInstallBean) {}

        /**
         * 显示工商业设备类型列表
         */
        fun showCommercialDeviceTypeList(list: List<CommercialDeviceType>) {}
    }

    interface Presenter {

        /**
         * 获取设备列表
         *
         * @param pageNo 页码
         * @param pageSize 每页数量
         * @param type 设备类型
         */
        fun getDeviceListWithoutStationId(pageNo: Int, pageSize: Int, type: Int)

        /**
         * 获取设备类型列表
         */
        fun getDeviceTypeListByStation()

        /**
         * 获取当前登录账户的trade类型
         * @param callback 回调返回trade类型
         */
        fun getAccountType(callback: (trade: Int) -> Unit)
    }
}

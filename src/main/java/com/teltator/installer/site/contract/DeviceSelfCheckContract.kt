/*
 * Presenter contract for a device self-check flow bound to a DeviceSelfCheckView. One call fetches
 * the self-check device list and hands it back through a callback. The other sends a site
 * self-check request and has no return path in its signature.
 */
package com.teltator.installer.site.contract

import app.view.contract.DeviceSelfCheckView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.req.GetSelfCheckDeviceListReq
import com.teltator.installer.data.network.req.SendSelfCheckSiteReq
import com.teltator.installer.data.network.resp.SelfCheckDeviceListResp

/**
 * 设备自检的契约接口定义
 */
interface DeviceSelfCheckContract {

    interface Presenter : IPresenter<DeviceSelfCheckView> {

        /**
         * 获取自检设备列表
         */
        fun getSelfCheckDeviceList(
            req: GetSelfCheckDeviceListReq,
            callback: (SelfCheckDeviceListResp) -> Unit
        )

        /**
         * 发送站点自检请求
         */
        fun sendSiteSelfCheck(req: SendSelfCheckSiteReq)

    }

}

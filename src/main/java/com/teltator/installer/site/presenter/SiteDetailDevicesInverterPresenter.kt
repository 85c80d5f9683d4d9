/*
 * Loads a site's devices one page at a time and resets a device's upgrade status by its Wi-Fi
 * serial number, reporting results through caller-supplied callbacks. Each request runs inside the
 * presenter's coroutine scope on backgroundContext. Only a successful result reaches a callback,
 * which is invoked on the main dispatcher.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.DeviceMngListReq
import com.teltator.installer.data.network.req.UpdateResetBySnReq
import com.teltator.installer.data.network.resp.DeviceMngListResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.SiteDetailDevicesInverterContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The two injected dispatchers go to BasePresenter, and mainDispatcher is also used directly below
 * for delivering callbacks.
 */
class SiteDetailDevicesInverterPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
):  BasePresenter<IView>(ioDispatcher, mainDispatcher), SiteDetailDevicesInverterContract.Presenter {

    override fun getDeviceList(
        moduleType: Int,
        pageNo: Int,
        siteId: String,
        callback: (resp: DeviceMngListResp?) -> Unit
    ) {
        launch {
            withContext(backgroundContext) {
                // A login token is fetched on every call before the list request, which needs it.
                val token = braritroRepository.getSLLoginToken()
                val result = braritroRepository.getDeviceList(
                    token,
                    DeviceMngListReq(
                        moduleType = moduleType,
                        pageNo = pageNo,
                        siteId = siteId,
                    ),
                )
                // On failure the callback is never called, so callers get no signal to stop
                // waiting.
                result.onSuccess {
                    withContext(mainDispatcher) {
                        callback.invoke(it)
                    }
                }.onFailure { }
            }
        }
    }

    override fun reset(wifiSn: String, callback: (flag: Boolean) -> Unit) {
        launch {
            withContext(backgroundContext) {
                // No token is passed here, unlike getDeviceList, and the callback receives only
                // the response's flag.
                braritroRepository.resetDeviceUpgradeStatus(UpdateResetBySnReq(wifiSn)).onSuccess {
                    withContext(mainDispatcher) {
                        callback.invoke(it.flag)
                    }
                }.onFailure { }
            }
        }
    }
}

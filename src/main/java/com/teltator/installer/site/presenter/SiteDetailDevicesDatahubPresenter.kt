/*
 * Presents a site's datahub devices by fetching a paged device list and resetting a device's
 * upgrade status by serial number. Each method launches a coroutine from BasePresenter and does
 * its repository work on the inherited backgroundContext. On success it switches to mainDispatcher
 * and hands the response to the caller's callback. When the repository result fails, the callback
 * is never invoked, so callers get no signal at all.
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
import com.teltator.installer.site.contract.SiteDetailDevicesDatahubContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SiteDetailDevicesDatahubPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<IView>(ioDispatcher, mainDispatcher), SiteDetailDevicesDatahubContract.Presenter {

    override fun getDeviceList(
        moduleType:Int,
        pageNo:Int,
        siteId:String,
        callback:(DeviceMngListResp?)->Unit) {

        // Runs in the scope BasePresenter supplies, so the work is tied to the presenter's
        // lifetime.
        launch {
            withContext(backgroundContext) {
                // A fresh login token is read before every list request and passed to the
                // repository explicitly.
                val token = braritroRepository.getSLLoginToken()
                val req = DeviceMngListReq(moduleType, pageNo=pageNo, siteId = siteId)
                val result = braritroRepository.getDeviceList(token, req)
                if (result.isSuccess) {
                    val resp = result.getOrThrow()
                    // The callback runs on the main dispatcher so it can update views directly.
                    withContext(mainDispatcher) {
                        callback.invoke(resp)
                    }
                }
            }
        }

    }

    /**
     * Unlike getDeviceList, this call sends no token and reports only the response's flag.
     */
    override fun reset(wifiSn: String, callback: (Boolean) -> Unit) {
        launch {
            withContext(backgroundContext) {
                val req = UpdateResetBySnReq(wifiSn)
                val result = braritroRepository.resetDeviceUpgradeStatus(req)
                if (result.isSuccess) {
                    val resp = result.getOrThrow()
                    withContext(mainDispatcher) {
                        callback.invoke(resp.flag)
                    }
                }
            }
        }
    }
}

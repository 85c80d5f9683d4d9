/*
 * Fetches a device self-check list and submits a site self-check through the repository, each time
 * first reading a login token to send with the request. Each method launches a coroutine and does
 * the repository work on backgroundContext, switching to mainDispatcher for any step that reaches
 * the view or caller.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetSelfCheckDeviceListReq
import com.teltator.installer.data.network.req.SendSelfCheckSiteReq
import com.teltator.installer.data.network.resp.SelfCheckDeviceListResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.DeviceSelfCheckContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.view.contract.DeviceSelfCheckView

class DeviceSelfCheckPresenter(
    @Dispatcher(AppDispatchers.IO) val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository,
) : DeviceSelfCheckContract.Presenter, BasePresenter<DeviceSelfCheckView>(ioDispatcher, mainDispatcher) {

    override fun getSelfCheckDeviceList(
        getSelfCheckDeviceListReq: GetSelfCheckDeviceListReq,
        callback: (SelfCheckDeviceListResp) -> Unit
    ) {
        launch {
            // The token read and the request both run here, off the main thread.
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.getSelfCheckDeviceList(slLoginToken, getSelfCheckDeviceListReq)
                    .onSuccess {
                        // The result is handed back on mainDispatcher so the callback can update
                        // the UI directly.
                        withContext(mainDispatcher) {
                            callback.invoke(it)
                        }
                    }.onFailure { }

            }
        }
    }

    override fun sendSiteSelfCheck(req: SendSelfCheckSiteReq) {
        launch {
            // The safe call skips the loading indicator when no view is attached.
            mView?.showLoading()
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.sendSiteDeviceSelfCheck(slLoginToken, req)
                    .onSuccess {
                        withContext(mainDispatcher) {

                        }
                    }.onFailure { }
            }
            // This runs once the background block returns, whether the request succeeded or
            // failed.
            mView?.hideLoading()
        }
    }

}

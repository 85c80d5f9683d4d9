/*
 * Fetches a page of EV charger devices and resets a device's upgrade status through the
 * repository. Each call runs inside the base presenter's backgroundContext and hands its result to
 * the caller's callback on the Main dispatcher. Callbacks fire only when the repository Result
 * succeeds, so a failed Result invokes no callback.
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
import com.teltator.installer.site.contract.SiteDetailDevicesEvChargerContract

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SiteDetailDevicesEvChargerPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) : BasePresenter<IView>(ioDispatcher, mainDispatcher),
    SiteDetailDevicesEvChargerContract.Presenter {

    /**
     * The callback type allows null, but this path only ever passes the unwrapped success value.
     */
    override fun getDeviceList(
        moduleType: Int,
        pageNo: Int,
        siteId: String,
        callback: (DeviceMngListResp?)->Unit,
    ) {
        launch {
            withContext(backgroundContext) {
                // The stored login token is read once per call and sent with a request built from
                // the three arguments.
                braritroRepository.sLLoginToken.let { token ->
                    val result = braritroRepository.getDeviceList(
                        token,
                        DeviceMngListReq(
                            moduleType = moduleType,
                            pageNo = pageNo,
                            siteId = siteId,
                        )
                    )
                    if (result.isSuccess) {
                        with(result.getOrThrow()){
                            // Switches to the Main dispatcher so the callback runs there rather
                            // than on the background context.
                            withContext(mainDispatcher) {
                                callback.invoke(this@with)
                            }
                        }
                    }

                    result.exceptionOrNull()
                }
            }
        }
    }

    override fun reset(wifiSn: String, callback: (Boolean)-> Unit) {
        launch {
            withContext(backgroundContext) {
                // Unlike getDeviceList, this request sends no login token, only the serial number
                // wrapped in UpdateResetBySnReq.
                braritroRepository.resetDeviceUpgradeStatus(UpdateResetBySnReq(wifiSn)).let {
                    if (it.isSuccess) {
                        with(it.getOrThrow()) {
                            withContext(mainDispatcher) {
                                // Only the response's flag is forwarded as the Boolean result.
                                callback.invoke(this@with.flag)
                            }
                        }
                    }

                    it.exceptionOrNull()
                }
            }
        }
    }
}

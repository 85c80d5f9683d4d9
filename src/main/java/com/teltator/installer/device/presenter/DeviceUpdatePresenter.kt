/*
 * Runs the device firmware-update screen's server calls as coroutines: each public method launches
 * on the presenter's scope, switches to the background context for the repository call and moves
 * back to the main dispatcher to hand a successful result to the view or a caller's callback. Only
 * results passed to onSuccess are delivered, so a failed call leaves the view unchanged. Polling
 * reuses getUpgradeStatus once per cycle and stops by cancelling its own scope.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.Constants
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.UpdateProcessStatusBySnReq
import com.teltator.installer.data.network.req.UpdateResetBySnReq
import com.teltator.installer.data.network.req.UpgradeVersionReq
import com.teltator.installer.data.network.resp.UpdateProcessStatusBySnResp
import com.teltator.installer.data.network.resp.UpgradeStatusResp
import com.teltator.installer.device.contract.DeviceUpdateContract
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DeviceUpdatePresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<DeviceUpdateContract.View>(ioDispatcher, mainDispatcher),
    DeviceUpdateContract.Presenter {

    /**
     * Fetches the login token first and passes it with both serial numbers and the module type, so
     * the request always carries the current token.
     */
    override fun getCurrentVersion(deviceSn: String, wifiSn: String, moduleType: Int) {
        launch {
            withContext(backgroundContext) {
                braritroRepository.getCurrentVersion(
                    braritroRepository.getSLLoginToken(),
                    deviceSn,
                    wifiSn,
                    moduleType
                ).onSuccess {
                    withContext(mainDispatcher) {
                        mView?.showCurrentVersion(it)
                    }
                }
            }
        }
    }

    /**
     * The callback runs on the main dispatcher, so callers such as the polling loop may touch the
     * view inside it.
     */
    override fun getUpgradeStatus(wifiSn: String, callback: (UpgradeStatusResp) -> Unit) {
        launch {
            withContext(backgroundContext) {
                braritroRepository.getUpgradeStatus(
                    braritroRepository.getSLLoginToken(),
                    wifiSn
                ).onSuccess {
                    withContext(mainDispatcher) { callback.invoke(it) }
                }
            }
        }
    }

    override fun pollingDeviceUpgradeStatus(wifiSn: String?, moduleType: Int) {
        launch {
            withContext(backgroundContext) {
                // 轮询请求设备升级的状态
                try {
                    // The loop never exits normally; it ends only when its scope is cancelled and
                    // the next delay throws.
                    while (true) {
                        // A moduleType of -1 is treated the same as a missing wifiSn, so no
                        // request is sent.
                        if (wifiSn.isNullOrBlank() || moduleType == -1) {
                            mView?.cancelPolling()
                            // Cancels the scope created by withContext, so the delay below throws
                            // a CancellationException and the catch ends polling.
                            cancel() // 终止整个流程，避免不必要的轮询
                        } else {
                            // getUpgradeStatus launches its own coroutine, so the loop does not
                            // wait for the reply and sends one request per cycle even while
                            // earlier ones are pending.
                            getUpgradeStatus(wifiSn) {
                                val isSuccess = mView?.handlePollingDeviceUpgradeStatus(it)
                                if (isSuccess == true) {
                                    // When the view reports the upgrade as finished, this cancels
                                    // the polling scope from inside the callback, and the loop
                                    // stops at its next delay.
                                    cancel()
                                }
                            }
                        }
                        delay(Constants.POLLING_CYCLE)
                    }
                } catch (e: Exception) {
                    // Also receives the CancellationException from a normal stop, so ending the
                    // poll only writes a debug log.
                    Timber
                        .tag("DeviceUpdateActivity")
                        .d(e.toString())
                }
            }
        }
    }

    override fun reset(wifiSn: String) {
        launch {
            withContext(backgroundContext) {
                // Unlike the other calls, this request is sent without a login token.
                val request = UpdateResetBySnReq(wifiSn)
                braritroRepository.resetDeviceUpgradeStatus(request).onSuccess {
                    withContext(mainDispatcher) { mView?.showResetResult(it.flag) }
                }
            }
        }
    }

    override fun updateProcessStatusBySn(
        moduleType: Int,
        snCodeList: List<String>,
        callback: (List<UpdateProcessStatusBySnResp>) -> Unit
    ) {
        launch {
            withContext(backgroundContext) {
                // The token is read once and used for a request built from the module type and
                // serial list.
                braritroRepository.getSLLoginToken().let { token ->
                    val request = UpdateProcessStatusBySnReq(moduleType, snCodeList)
                    braritroRepository.updateProcessStatusBySn(token, request).onSuccess {
                        withContext(mainDispatcher) { callback.invoke(it) }
                    }
                }
            }
        }
    }

    override fun upgradeVersion(upgradeVersionReq: UpgradeVersionReq) {
        launch {
            withContext(backgroundContext) {
                braritroRepository.getSLLoginToken().let { token ->
                    braritroRepository.upgradeVersion(token, upgradeVersionReq).onSuccess {
                        // Only the flag field of the response reaches the view.
                        withContext(mainDispatcher) { mView?.showUpgradeVersionResult(it.flag) }
                    }
                }
            }
        }
    }
}

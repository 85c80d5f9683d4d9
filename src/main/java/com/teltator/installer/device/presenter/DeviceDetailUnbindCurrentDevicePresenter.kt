/*
 * Unbinds a device by its serial and reports the outcome to the attached view. The coroutine runs
 * on the background context, where it fetches the login token, builds the request and calls the
 * repository. Only a successful result is handed to the view, switching to the main dispatcher
 * first.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.UnBindDeviceMngReq
import com.teltator.installer.device.contract.DeviceDetailUnbindCurrentDeviceContract
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers go to BasePresenter, and mainDispatcher is also used directly here to reach the
 * view.
 */
class DeviceDetailUnbindCurrentDevicePresenter(
    @Dispatcher(AppDispatchers.IO) val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository,
) : BasePresenter<DeviceDetailUnbindCurrentDeviceContract.View>(ioDispatcher,mainDispatcher), DeviceDetailUnbindCurrentDeviceContract.Presenter {

    override fun unbindDeviceMng(wifiSn: String) {
        launch {
            withContext(backgroundContext) {
                // The token is read before the request because the unbind call takes it as its
                // first argument.
                val slLoginToken = braritroRepository.getSLLoginToken()

                //req
                val unBindDeviceMngReq = UnBindDeviceMngReq(
                    wifiSn = wifiSn
                )

                //resp
                val unBindDeviceMngRespResult = braritroRepository.unBindDeviceMng(slLoginToken, unBindDeviceMngReq)
                // The view is told only when the call succeeds; a failed result produces no
                // callback.
                if(unBindDeviceMngRespResult.isSuccess) {
                    val unBindDeviceMngResp = unBindDeviceMngRespResult.getOrThrow()
                    // deliver the result to the view on the main thread
                    withContext(mainDispatcher){
                        // The view gets the server's flag, not just the transport success. If
                        // mView is null because the view has detached, the result is silently
                        // dropped.
                        mView?.showUnbindDeviceResult(success = unBindDeviceMngResp.flag)
                    }
                }else {
                    unBindDeviceMngRespResult.exceptionOrNull()
                }
            }
        }
    }
}

/*
 * Loads commercial device data for the device screen. Each fetch launches in the presenter's
 * scope, reads the login token fresh, queries the repository on the background context, then
 * switches to the main dispatcher to hand a successful result to the view. Because no state is
 * kept between calls, they can run in any order.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.device.contract.CommercialDeviceContract
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.braritro.plant.net.req.GetDeviceListWithoutStationIdReq
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommercialDevicePresenter(
    @Dispatcher(AppDispatchers.IO) val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<CommercialDeviceContract.View>(ioDispatcher, mainDispatcher),
    CommercialDeviceContract.Presenter {

    /**
     * 获取账号类型
     */
    override fun getAccountType(callback: (Int) -> Unit){
        // Runs on the caller's thread with no coroutine, so the callback fires before this method
        // returns.
        callback(braritroRepository.getUserType())
    }

    /**
     * 获取工商业设备列表
     */
    override fun getDeviceListWithoutStationId(deviceType: Int, pageNo: Int, pageSize: Int) {
        launch {
            withContext(backgroundContext) {
                val token = braritroRepository.getSLLoginToken()
                val req = GetDeviceListWithoutStationIdReq(deviceType, pageNo, pageSize)
                val res = braritroRepository.getCommercialDeviceList(token, req)
                res.onSuccess {
                    // Only a successful result reaches the view, and if mView is null the list is
                    // dropped.
                    withContext(mainDispatcher) {
                        mView?.showCommercialDeviceListForInstall(it)
                    }
                }
            }
        }
    }

    override fun getDeviceTypeListByStation() {
        launch {
            withContext(backgroundContext) {
                val token = braritroRepository.getSLLoginToken()
                val res = braritroRepository.getCommercialDeviceTypeList(token)
                res.onSuccess {
                    withContext(mainDispatcher) {
                        // Only the list field goes to the view, whereas the install list above
                        // passes the whole result.
                        mView?.showCommercialDeviceTypeList(it.list)
                    }
                }
            }
        }
    }
}

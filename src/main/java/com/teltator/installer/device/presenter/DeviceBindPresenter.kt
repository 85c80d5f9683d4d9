/*
 * Binds a device serial number through the repository in backgroundContext, then reports the
 * outcome to the view on the main dispatcher.
 */
package com.teltator.installer.device.presenter

import com.teltator.installer.SLApplication
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.device.contract.DeviceBindConstract
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.braritro.commonui.view.ToastUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 绑定设备
 */
class DeviceBindPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<DeviceBindConstract.View>(ioDispatcher, mainDispatcher),
    DeviceBindConstract.Presenter {

    override fun saleAddNotRelation(sn: String) {
        launch {
            withContext(backgroundContext) {
                // Each call reads the current login token and sends it together with sn.
                braritroRepository.saleAndNotRelation(braritroRepository.getSLLoginToken(), sn).onSuccess {
                    // View updates run on the main dispatcher; if mView is null, the result is
                    // simply dropped.
                    withContext(mainDispatcher) {
                        mView?.bindResult(true)
                    }
                }.onFailure {
                    withContext(mainDispatcher) {
                        // A failure with no message shows an empty toast, yet the view is still
                        // told the bind failed.
                        ToastUtils.showErrorMsg(SLApplication.CONTEXT, it.message ?: "")
                        mView?.bindResult(false)
                    }
                }
            }
        }
    }
}

/*
 * Sends a device rename request, authenticated with the repository's login token, inside a
 * coroutine and reports the outcome through a Boolean callback. Both the token fetch and the
 * request run in the base presenter's background context.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.UpdateDeviceNameReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.ChangeDeviceNameContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeDeviceNamePresenter constructor(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    internal val braritroRepository: SLRepository,
) :
    BasePresenter<IView>(ioDispatcher, mainDispatcher), ChangeDeviceNameContract.Presenter {

    override fun updateDeviceName(
        updateDeviceNameReq: UpdateDeviceNameReq,
        callback: (Boolean) -> Unit
    ) {
        launch {
            // The token is read before the request inside this same block, and the callback is
            // also called here, so it runs in this context.
            withContext(backgroundContext) {
                val token = braritroRepository.getSLLoginToken()
                braritroRepository.updateDeviceName(token, updateDeviceNameReq).onSuccess {
                    callback(it)
                }.onFailure {
                    // A failure also yields false, so the caller cannot tell an error apart from a
                    // false success value.
                    callback(false)
                }
            }
        }
    }

}

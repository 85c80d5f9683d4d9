/*
 * Only passes the IO and Main dispatchers to BasePresenter and keeps the repository as a private
 * field. It declares no methods of its own, so all behavior its view sees comes from
 * BasePresenter.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.main.contract.MeDeviceSettingTemplateContract
import kotlinx.coroutines.CoroutineDispatcher

class MeDeviceSettingTemplatePresenter(
    @Dispatcher(AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) :
    BasePresenter<MeDeviceSettingTemplateContract.View>(ioDispatcher, mainDispatcher) {

}

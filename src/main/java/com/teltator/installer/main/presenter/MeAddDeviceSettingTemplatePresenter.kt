/*
 * Declares a presenter for MeAddDeviceSettingTemplateContract.View. It hands its injected IO and
 * main coroutine dispatchers to BasePresenter and keeps an SLRepository for data access.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.main.contract.MeAddDeviceSettingTemplateContract
import kotlinx.coroutines.CoroutineDispatcher

class MeAddDeviceSettingTemplatePresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<MeAddDeviceSettingTemplateContract.View>(ioDispatcher,mainDispatcher)

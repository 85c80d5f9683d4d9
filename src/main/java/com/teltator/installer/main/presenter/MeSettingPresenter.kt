/*
 * Settings presenter that passes the IO and main dispatchers and the repository up to
 * BasePresenter for an IView and adds no methods of its own.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher

class MeSettingPresenter(
    @Dispatcher(appDispatcher = AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(appDispatcher = AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<IView>(ioDispatcher, mainDispatcher) {
    companion object {
        /**
         * Private constant, so it can only be read from inside this class.
         */
        private const val SITE_KEY_SEARCH = "SITE_KEY_SEARCH"
    }
}

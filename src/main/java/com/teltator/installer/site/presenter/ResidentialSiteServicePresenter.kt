/*
 * Declares a presenter with no members of its own: it only hands the IO and main dispatchers to
 * BasePresenter and keeps an SLRepository reference for later use.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.IView
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher

class ResidentialSiteServicePresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<IView>(
    ioDispatcher,
    mainDispatcher
)

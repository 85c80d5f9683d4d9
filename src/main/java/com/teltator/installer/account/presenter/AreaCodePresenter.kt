/*
 * Loads the system area list for the area-code screen. getSysAreaMsg starts a coroutine and moves
 * to the background context. There it reads the stored login token from the repository, passes it
 * to the area request, and hands a successful list to the attached view. The view is read through
 * mView only at delivery time, so a detached view receives nothing.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.account.contract.AreaCodeContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AreaCodePresenter(
    @Dispatcher(appDispatcher = AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(appDispatcher = AppDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) : BasePresenter<AreaCodeContract.View>(ioDispatcher, mainDispatcher), AreaCodeContract.Presenter {
    override fun updateRegion(region: String) {
        TODO("Not yet implemented")
    }

    override fun getSysAreaMsg() {
        launch {
            withContext(backgroundContext) {
                // The token is fetched fresh on each call, in the same block and before the
                // request, so the request always waits for it.
                val token = braritroRepository.getSLLoginToken()
                braritroRepository.getSysAreaMsg(token)
                    .onSuccess { sysAreaList ->
                        withContext(mainDispatcher) {
                            mView?.onSysAreaListBack(sysAreaList)
                        }
                    }
                    // failures are ignored
                    .onFailure { }
            }
        }
    }

    override fun getJpArea() {
        TODO("Not yet implemented")
    }

    override fun updateCountryAndArea(name: String, countryCode: String) {
        TODO("Not yet implemented")
    }

    override fun getTimeZoneList() {
        TODO("Not yet implemented")
    }

}

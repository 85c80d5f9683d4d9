/*
 * Loads the areas for one nation and hands them to the attached view. The work runs in a coroutine
 * under backgroundContext: it reads the stored login token, sends it with the nation request, and
 * moves to the main dispatcher only on success.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetAreaListByNationReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.GetAreaListContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetAreaListPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher, @Dispatcher(
        AppDispatchers.Main
    ) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<GetAreaListContract.View>(ioDispatcher, mainDispatcher), GetAreaListContract.Presenter {

    override fun getAreaListByNation(nation: String) {
        launch {
            withContext(backgroundContext) {
                // The token is read before each request, so every call uses the current stored
                // value.
                val slLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.getAreaListByNation(slLoginToken, GetAreaListByNationReq(nation)).onSuccess {
                    // The view update runs on the main dispatcher; if mView is null, the result is
                    // dropped.
                    withContext(mainDispatcher) {
                        mView?.showAreaListByNation(it)
                    }
                }
            }
        }
    }
}

/*
 * Fetches a point-mall page URL with the stored login token and passes it to the attached view to
 * load. getPointMallUrl reads the token and makes the request inside backgroundContext. It
 * switches to the main dispatcher only for the view call, and a failed result reaches the view not
 * at all.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.main.contract.PointMallFragmentContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PointMallPresenter(
    @Dispatcher(AppDispatchers.IO) ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) mainDispatcher: CoroutineDispatcher,
    braritroRepository: SLRepository
) :
    BasePresenter<PointMallFragmentContract.View>(ioDispatcher, mainDispatcher),
    PointMallFragmentContract.Presenter {
    private val ioDispatcher: CoroutineDispatcher
    private val mainDispatcher: CoroutineDispatcher
    private val braritroRepository: SLRepository

    /**
     * The constructor parameters are kept so getPointMallUrl can later switch to mainDispatcher
     * and reach the repository.
     */
    init {
        this.ioDispatcher = ioDispatcher
        this.mainDispatcher = mainDispatcher
        this.braritroRepository = braritroRepository
    }

    override fun getPointMallUrl() {
        launch {
            withContext(backgroundContext) {
                val token = braritroRepository.sLLoginToken
                val result = braritroRepository.getPointMallUrl(token)
                if (result.isSuccess) {
                    // getOrThrow cannot throw here, because isSuccess was checked just above.
                    val pageUrlResponse = result.getOrThrow()
                    withContext(mainDispatcher) {
                        // If no view is attached, mView is null and the URL is dropped without
                        // retry.
                        mView?.loadUrl(pageUrlResponse.url)
                    }
                }
                result.exceptionOrNull()?.run {
                    // Nothing is done on failure
                    withContext(mainDispatcher) {
                    }
                }
            }
        }
    }
}

/*
 * Fetches academy data through the repository on backgroundContext and passes it to the attached
 * view on the main dispatcher. If the fetch fails, the view gets no data and only sees
 * hideLoading.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.main.contract.AcademyContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AcademyPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<AcademyContract.View>(ioDispatcher,mainDispatcher), AcademyContract.Presenter {

    /**
     * Cleared on the first call, so later refreshes skip showLoading while hideLoading still runs
     * every time.
     */
    var isFirst = true

    override fun getAcademyData() {
        launch {
            if (isFirst){
                mView?.showLoading()
                isFirst = false
            }
            withContext(backgroundContext) {
                val result = braritroRepository.getAcdemyData()
                // A failed result is not reported to the view.
                if (result.isSuccess) {
                    val res = result.getOrThrow()
                    withContext(mainDispatcher) {
                        mView?.showAcademyInfo(res)
                    }
                }
                result
            }
            // Runs after the withContext block returns, whether or not data was shown.
            mView?.hideLoading()
        }
    }
}

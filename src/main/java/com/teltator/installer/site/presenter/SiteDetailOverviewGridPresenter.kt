/*
 * Fetches one site's grid data for a given date and hands it to the view as either buy or sale
 * info. Each request shows loading, calls the repository on the presenter's background context,
 * posts the result to the view on the main dispatcher, then hides loading. A failed request still
 * delivers a response, with both grid lists empty.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.GetGridResp
import com.teltator.installer.data.network.resp.GridData
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.SiteDetailOverviewGridContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The two dispatchers are passed to BasePresenter and also kept here so view calls can switch back
 * to main.
 */
class SiteDetailOverviewGridPresenter(
  @param:Dispatcher(appDispatcher = AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
  @param:Dispatcher(appDispatcher = AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
  private val braritroRepository: SLRepository,
) : BasePresenter<SiteDetailOverviewGridContract.View>(ioDispatcher, mainDispatcher), SiteDetailOverviewGridContract.Presenter {

    override fun getGridForBuy(siteId: String, date: String) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                // The login token is read again from the repository on each request.
                var result = braritroRepository.getGrid(braritroRepository.getSLLoginToken(), siteId, date)
                result.onSuccess {
                    // The view is only touched on mainDispatcher, and each call is skipped if
                    // mView is null.
                    withContext(mainDispatcher) {
                        mView?.showGridBuyInfo(it)
                    }
                }
                // On failure the view still gets an empty grid
                if (result.isFailure)
                    withContext(mainDispatcher) { mView?.showGridBuyInfo(GetGridResp(GridData(listOf()), GridData(listOf()))) }
            }
            // This runs after the background block returns, so it follows whichever view callback
            // ran.
            mView?.hideLoading()
        }
    }

    /**
     * Sends the same getGrid request as getGridForBuy and differs only in delivering the result
     * through showGridSaleInfo.
     */
    override fun getGridForSale(siteId: String, date: String) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                var result = braritroRepository.getGrid(braritroRepository.getSLLoginToken(), siteId, date)
                result.onSuccess {
                    withContext(mainDispatcher) {
                        mView?.showGridSaleInfo(it)
                    }
                }
                // On failure the view still gets an empty grid
                if (result.isFailure)
                    withContext(mainDispatcher) { mView?.showGridSaleInfo(GetGridResp(GridData(listOf()), GridData(listOf()))) }
            }
            mView?.hideLoading()
        }
    }
}

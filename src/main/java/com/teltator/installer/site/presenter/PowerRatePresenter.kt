/*
 * Loads nation price lists, reads a site's management price and saves a price through SLRepository
 * for the power-rate screen. Each method launches a coroutine, moves into backgroundContext,
 * fetches the login token, then makes its repository call with that token. On success it switches
 * to mainDispatcher to deliver the result through a callback or the attached view. The failure
 * handlers are empty, so an error produces no callback and no view update.
 */
package com.teltator.installer.site.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetPriceListByNationReq
import com.teltator.installer.data.network.req.GetSiteMngPriceReq
import com.teltator.installer.data.network.req.SetPriceReq
import com.teltator.installer.data.network.resp.GetPriceListByNationItemResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.PowerRateContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PowerRatePresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository,
) : BasePresenter<PowerRateContract.View>(ioDispatcher, mainDispatcher),
    PowerRateContract.Presenter {

    /**
     * The callback runs only on success, so a caller gets no signal when the request fails.
     */
    override fun getPriceListByNation(
        getPriceListByNationReq: GetPriceListByNationReq,
        callback: (List<GetPriceListByNationItemResp?>?) -> Unit
    ) {
        launch {
            withContext(backgroundContext) {
                // The token is read again before each request, inside the background context.
                val slLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.getPriceListByNation(slLoginToken, getPriceListByNationReq)
                    .onSuccess {
                        // The callback runs on the main dispatcher
                        withContext(mainDispatcher) {
                            callback(it)
                        }
                    }
                    .onFailure { }
            }
        }
    }

    override fun getSiteMngPrice(siteId: String) {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.getSiteMngPrice(slLoginToken, GetSiteMngPriceReq(siteId))
                    .onSuccess {
                        withContext(mainDispatcher) {
                            // If no view is attached when the result arrives, the price is
                            // dropped.
                            mView?.showPowerPrice(it)
                        }
                    }
                    .onFailure { }
            }
        }
    }

    override fun setPrice(setPriceReq: SetPriceReq) {
        launch {
            withContext(backgroundContext) {
                val slLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.setPrice(slLoginToken, setPriceReq)
                    .onSuccess {
                        withContext(mainDispatcher) {
                            // Only the response's flag reaches the view, and the qualified this
                            // reaches the presenter's mView from inside the nested lambdas.
                            this@PowerRatePresenter.mView?.showSetPriceResult(it.flag)
                        }
                    }
                    .onFailure { }
            }
        }
    }
}

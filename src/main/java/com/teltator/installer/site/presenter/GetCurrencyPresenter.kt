/*
 * Fetches the currency list on the presenter's background context and hands it to a
 * caller-supplied callback on the main dispatcher, with the view's loading indicator shown around
 * the request. The repository's login token is read first and sent with a GetCurrencyListReq
 * wrapping the code. Only a successful result reaches the callback.
 */
package com.teltator.installer.site.presenter

import app.view.contract.CurrencyView
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetCurrencyListReq
import com.teltator.installer.data.network.resp.GetCurrencyListResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.GetCurrencyContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetCurrencyPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
) : BasePresenter<CurrencyView>(ioDispatcher, mainDispatcher), GetCurrencyContract.Presenter {

    /**
     * The code may be null and is passed into the request unchanged; the callback is the only way
     * the list gets back to the caller.
     */
    override fun getCurrencyList(code: String?, callback: (List<GetCurrencyListResp>) -> Unit) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                braritroRepository.getSLLoginToken().let { token ->
                    braritroRepository.getCurrencyList(token, GetCurrencyListReq(code))
                }.onSuccess {
                    // Deliver the result on the main dispatcher
                    withContext(mainDispatcher) {
                        callback(it)
                    }
                }
            }
            // Runs after the background block finishes, so the indicator is hidden whether or not
            // the result succeeded.
            mView?.hideLoading()
        }
    }

}

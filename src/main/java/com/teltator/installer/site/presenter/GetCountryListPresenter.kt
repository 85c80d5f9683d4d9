/*
 * Loads country and region lists through the repository while the view shows a loading indicator
 * around each request. Each request runs on backgroundContext, and a successful result is passed
 * to the caller's callback on mainDispatcher before loading is hidden. The country request also
 * sets the shared Constants.TOAST_BY_SELF flag for the duration of the call.
 */
package com.teltator.installer.site.presenter

import app.view.contract.CountryListView
import com.teltator.installer.Constants
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.exception.BusinessException
import com.teltator.installer.data.network.req.GetCountryListReq
import com.teltator.installer.data.network.req.GetRegionListReq
import com.teltator.installer.data.network.resp.RegionListResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.site.contract.GetCountryListContract
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetCountryListPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) : BasePresenter<CountryListView>(ioDispatcher, mainDispatcher), GetCountryListContract.Presenter {

    override fun getCountryList(isToastBySelf: Boolean, callback: (MutableList<CountryListResp?>) -> Unit) {
        // The flag is global state, not per call: it is set before the request and reset to false
        // only after the request returns.
        Constants.TOAST_BY_SELF = isToastBySelf
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                braritroRepository.getCountryList(GetCountryListReq())
                    .also {
                        it.onSuccess {
                            // The callback runs on mainDispatcher rather than the background
                            // context, and an empty list still reaches it.
                            withContext(mainDispatcher) {
                                callback(it.toMutableList())
                            }
                        }
                    }
                    .exceptionOrNull()
                    .let {
                        // Only a BusinessException gives feedback, and only when isToastBySelf is
                        // true, showing "Error!" if it has no message; any other failure ends
                        // silently and the callback is never called.
                        when (it) {
                            is BusinessException -> {
                                if (isToastBySelf) {
                                    withContext(mainDispatcher) {
                                        mView?.showError(it.message ?: "Error!")
                                    }
                                }
                            }

                            else -> {

                            }
                        }
                    }
            }
            // This runs after the background block returns, so the flag is reset and loading is
            // hidden after either a success or a failure captured in the Result.
            Constants.TOAST_BY_SELF = false
            mView?.hideLoading()
        }
    }

    /**
     * Requests regions for countryCode with the repository's login token and an empty second
     * request field; failures are discarded, so the callback runs only on success.
     */
    override fun getRegionList(countryCode: String, callback: (List<RegionListResp?>) -> Unit) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                braritroRepository.getRegionList(
                    braritroRepository.getSLLoginToken(),
                    GetRegionListReq(countryCode, "")
                )
                    .also {
                        it.onSuccess {
                            withContext(mainDispatcher) {
                                callback(it)
                            }
                        }
                    }
                    .exceptionOrNull()
            }
            mView?.hideLoading()
        }
    }
}

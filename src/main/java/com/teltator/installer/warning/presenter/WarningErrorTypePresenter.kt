/*
 * Fetches dictionary entries for a given code and hands them to a caller-supplied callback, with a
 * loading indicator shown around the request. The token read and list request run in the
 * background context, and only a successful result is switched back to the main dispatcher for the
 * callback.
 */
package com.teltator.installer.warning.presenter

import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetDictionaryListReq
import com.teltator.installer.data.network.resp.DictionaryItemResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.warning.contract.WarningErrorTypeContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WarningErrorTypePresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<WarningErrorTypeContract.View>(ioDispatcher, mainDispatcher),
    WarningErrorTypeContract.Presenter {

    override fun getErrorTypeList(
        dictCode: String,
        callback: (List<DictionaryItemResp>) -> Unit
    ) {
        launch {
            // mView is nullable, so the loading calls do nothing when no view is attached.
            mView?.showLoading()
            withContext(backgroundContext) {
                // The token is read first because the dictionary request takes it as its first
                // argument.
                val slLoginToken = braritroRepository.getSLLoginToken()
                val req = GetDictionaryListReq(
                    dictCode = dictCode
                )
                // The callback only runs for a successful result, on the main dispatcher
                braritroRepository.getDictionaryList(slLoginToken, req).onSuccess {
                    withContext(mainDispatcher) {
                        callback(it)
                    }
                }
            }
            // Runs once the background block returns, so the indicator is hidden even when the
            // result was not a success and the callback never ran.
            mView?.hideLoading()
        }
    }

}

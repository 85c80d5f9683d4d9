/*
 * Loads and updates a firm's business record through the repository. Each call first fetches a
 * login token and then passes it to the repository request, both inside backgroundContext. Results
 * come back on mainDispatcher: the fetched record goes to a callback the caller supplies, and the
 * update flag goes to the attached view.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.account.contract.EditCompanyAccountContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.UpdateFirmReq
import com.teltator.installer.data.network.resp.FirmBusinessResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditCompanyAccountPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository,
): EditCompanyAccountContract.Presenter, BasePresenter<EditCompanyAccountContract.View>(ioDispatcher, mainDispatcher)  {
    override fun getFirmBusiness(firmId: String, callback: (FirmBusinessResp) -> Unit) {
        launch {
            withContext(backgroundContext){
                val slLoginToken = braritroRepository.getSLLoginToken()
                // getOrNull turns a failed request into null, so the callback is never invoked and
                // the caller gets no error signal.
                val firmBusinessResp = braritroRepository.getFirmBusiness(slLoginToken, firmId).getOrNull()
                firmBusinessResp?.let {
                    withContext(mainDispatcher){
                        callback(it)
                    }
                }
            }
        }
    }

    override fun updateFirm(updateFirmReq: UpdateFirmReq) {
        launch {
            withContext(backgroundContext){
                val slLoginToken = braritroRepository.getSLLoginToken()
                braritroRepository.updateFirm(slLoginToken, updateFirmReq).onSuccess { updateFirmResp ->
                    withContext(mainDispatcher){
                        // A null response passes a null flag, and a detached view makes this a
                        // no-op; failures never reach the view because only onSuccess is handled.
                        mView?.showUpdateFieldResult(updateFirmResp?.flag)
                    }
                }
            }
        }
    }
}

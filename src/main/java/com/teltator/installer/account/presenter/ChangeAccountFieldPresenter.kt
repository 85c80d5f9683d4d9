/*
 * Drives the change-account-field screen: it fetches a country list and sends firm, organization
 * or personal-info updates through the repository. Each method launches a coroutine and runs the
 * repository call inside backgroundContext. It switches to the main dispatcher only to hand a
 * successful result to the attached view. The update calls read the stored login token right
 * before each request. Because mView is nullable, every view call is skipped when no view is
 * attached.
 */
package com.teltator.installer.account.presenter

import com.teltator.installer.account.contract.ChangeAccountFieldContract
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetCountryListReq
import com.teltator.installer.data.network.req.UpdateFirmReq
import com.teltator.installer.data.network.req.UpdateOrganizationReq
import com.teltator.installer.data.network.req.UpdateUserInfoReq
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dispatchers are forwarded to BasePresenter, and mainDispatcher is also kept so the success
 * callbacks can switch back to it.
 */
class ChangeAccountFieldPresenter(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    private val braritroRepository: SLRepository
) : BasePresenter<ChangeAccountFieldContract.View>(ioDispatcher, mainDispatcher),
    ChangeAccountFieldContract.Presenter {

    override fun getCountryList() {
        launch {
            // Only the country-list fetch shows a loading indicator; the update methods do not.
            mView?.showLoading()
            withContext(backgroundContext) {
                braritroRepository.getCountryList(GetCountryListReq())
                    .onSuccess { countryList ->
                        withContext(mainDispatcher) {
                            mView?.getCountryList(countryList)
                        }
                    }
                    .onFailure { }
            }
            // This runs after the background block returns, so the indicator is hidden after both
            // a successful and a failed result.
            mView?.hideLoading()
        }
    }

    override fun updateFirm(updateFirmReq: UpdateFirmReq) {
        launch {
            withContext(backgroundContext) {
                // The token is read from the repository on every call, so a token changed after
                // login is picked up by the next request.
                val token = braritroRepository.sLLoginToken
                braritroRepository.updateFirm(token, updateFirmReq)
                    .onSuccess { resp ->
                        withContext(mainDispatcher) {
                            // Firm updates pass only the response's flag, which is null when the
                            // response is null; the other update methods pass the whole response.
                            mView?.showUpdateFieldResult(resp?.flag)
                        }
                    }.onFailure { }
            }
        }
    }

    override fun updateOrganizationInfo(updateOrganizationReq: UpdateOrganizationReq) {
        launch {
            withContext(backgroundContext) {
                val token = braritroRepository.sLLoginToken
                // The same token-then-request pattern as updateFirm, but the view receives the
                // organization response itself.
                braritroRepository.updateOrganizationInfo(token, updateOrganizationReq)
                    .onSuccess { resp ->
                        withContext(mainDispatcher) {
                            mView?.showUpdateFieldResult(resp)
                        }
                    }.onFailure { }
            }
        }
    }

    override fun updatePersonal(updateUserInfoReq: UpdateUserInfoReq) {
        launch {
            withContext(backgroundContext) {
                val token = braritroRepository.sLLoginToken
                // Personal-info updates use the same login token and report through the same view
                // callback as the other update methods.
                braritroRepository.updateUserInfo(token, updateUserInfoReq)
                    .onSuccess { resp ->
                        withContext(mainDispatcher) {
                            mView?.showUpdateFieldResult(resp)
                        }
                    }.onFailure { }
            }
        }
    }
}

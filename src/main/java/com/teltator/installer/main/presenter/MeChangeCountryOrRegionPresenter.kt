/*
 * Loads the country list and saves the user's new country, running repository calls on a
 * background context and reporting results to the attached view. Both public methods show loading,
 * call the repository off the main thread, hand a successful result to the view on the main
 * dispatcher, then hide loading. The view is read through nullable mView, so a detached view gets
 * nothing.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.Constants
import com.teltator.installer.core.base.BasePresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.req.GetCountryListReq
import com.teltator.installer.data.network.req.UpdateUserInfoReq
import com.teltator.installer.data.network.resp.InstallUserInfoResp
import com.teltator.installer.di.AppDispatchers
import com.teltator.installer.di.Dispatcher
import com.teltator.installer.main.contract.MeChangeCountryOrRegionContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeChangeCountryOrRegionPresenter(
    @Dispatcher(AppDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    @Dispatcher(AppDispatchers.Main)
    val mainDispatcher: CoroutineDispatcher,
    val braritroRepository: SLRepository
) :
    BasePresenter<MeChangeCountryOrRegionContract.View>(ioDispatcher, mainDispatcher),
    MeChangeCountryOrRegionContract.Presenter {

    override fun getCountryList() {
        launch {
            mView?.showLoading()
            // hideLoading below runs only after this block returns, so loading stays visible for
            // the whole request, and it still runs when the result is not a success.
            withContext(backgroundContext) {
                braritroRepository.getCountryList(
                    GetCountryListReq()
                ).onSuccess {
                    // View callbacks switch to the main dispatcher because this block runs on the
                    // background context.
                    withContext(mainDispatcher) {
                        mView?.getCountryList(it)
                    }
                }
            }
            mView?.hideLoading()
        }
    }

    override fun updateCountry(newCountry: String, installUserInfoResp: InstallUserInfoResp) {
        launch {
            mView?.showLoading()
            withContext(backgroundContext) {
                // The update resends each field of the current user info unchanged and replaces
                // only country with newCountry.
                braritroRepository.updateUserInfo(
                    braritroRepository.getSLLoginToken(),
                    UpdateUserInfoReq(
                        userId = installUserInfoResp.userId,
                        companyName = installUserInfoResp.companyName,
                        contactor = installUserInfoResp.contacter,
                        country = newCountry,
                        contactNum = installUserInfoResp.contacterNumber,
                        shortName = installUserInfoResp.shortName,
                        email = installUserInfoResp.email,
                        address = installUserInfoResp.address,
                    )
                ).onSuccess {
                    // The stored country is updated before the view is told to navigate.
                    Constants.setCountry(newCountry)
                    withContext(mainDispatcher) {
                        mView?.navigateToMeAccountSettingActivity(it)
                    }
                }
            }
            mView?.hideLoading()
        }
    }

}

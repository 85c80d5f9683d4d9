/*
 * Loads the country list into the region view and saves a newly chosen country for the current
 * user. Each request shows loading first, runs inside launch, and dismisses loading in the
 * parseData onComplete callback. After the server accepts an update, the code copies country code,
 * name and zone into the cached user from CLUserManager before it tells the view, so later reads
 * of the user see the new region.
 */
package com.braritro.mine.presenter

import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.data.net.CLRepositoryCommonClient
import com.braritro.common.data.user.CLRepositoryUserClient
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.mine.presenter.interfaces.IRegionPresenter
import com.braritro.mine.ui.activity.view.IRegionView
import com.braritro.nethttplib.utils.parseData

class RegionPresenter(view: IRegionView) : BasePresenter<IRegionView>(view), IRegionPresenter {
    private var mRepositoryCommonClient: CLRepositoryCommonClient? = CLRepositoryCommonClient()
    private val mUserRepository by lazy { CLRepositoryUserClient() }

    override fun onPresentDestroy() {
    }

    override fun getCountryList() {
        view?.showLoading()
        launch {
            mRepositoryCommonClient?.getCountryList()?.parseData {
                onSuccess = { _, res, _ ->
                    res?.let {
                        // A null result skips the view update, but onComplete still dismisses
                        // loading.
                        view?.updateCountry(res.list)
                    }
                }
                onComplete = {
                    view?.dismissLoading()
                }
            }
        }
    }

    override fun updateCountryCode(countryCode: String, countryName:String, zoneCode: String) {
        // An empty countryCode does nothing: no loading is shown and no request is sent.
        if (countryCode.isNotEmpty()) {
            view?.showLoading()
            launch {
                mUserRepository.updateCountry(countryCode,zoneCode).parseData(view?.getToastContext()) {
                    onSuccess = { _, _, _ ->
                        CLUserManager.getUser()?.let {
                            it.countryCode = countryCode
                            it.countryName = countryName
                            it.zoneCode = zoneCode
                        }
                        view?.updateSuccess(countryCode,countryName,zoneCode)
                    }
                    onComplete = {
                        view?.dismissLoading()
                    }
                }
            }
        }
    }

}

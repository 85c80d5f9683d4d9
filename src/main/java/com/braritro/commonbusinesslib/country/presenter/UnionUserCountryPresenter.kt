/*
 * Loads the country list and saves the chosen country through RepositoryUnionUserAccount,
 * reporting the results to an IUnionUserCountryView. Each request shows loading, runs inside
 * launch and passes its response to parseData. There, onSuccess handles the result and onComplete
 * dismisses loading. After a successful update, the chosen name and code are written into the
 * locally cached user before the view gets updateSuccess. Every view call goes through getView()?,
 * so nothing is delivered when no view is returned.
 */
package com.braritro.commonbusinesslib.country.presenter

import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.base.constrct.BasePresenter
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.commonbusinesslib.country.activity.interfaces.IUnionUserCountryView
import com.braritro.commonbusinesslib.country.presenter.interfaces.IUnionUserCountryPresenter
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateCountryAndAreaReq
import com.braritro.nethttplib.utils.parseData

class UnionUserCountryPresenter(view: IUnionUserCountryView): BasePresenter<IUnionUserCountryView>(view), IUnionUserCountryPresenter {

    /**
     * Built on the first request rather than when the presenter is constructed.
     */
    private val unionUserRepository: RepositoryUnionUserAccount by lazy { RepositoryUnionUserAccount() }

    override fun onPresentDestroy() {

    }

    override fun getCountryList() {
        getView()?.showLoading()
        launch {
            val res = unionUserRepository.selectCountry()
            res.parseData(getView()?.getToastContext()) {
                // The data passed on may be null, which the view's nullable parameter accepts.
                onSuccess = { _, data, _ ->
                    getView()?.onCountryListBack(data)
                }
                onComplete = {
                    getView()?.dismissLoading()
                }
            }
        }
    }

    override fun updateCountryAndArea(name: String, countryCode: String) {
        getView()?.showLoading()
        launch {
            // Only name is sent to the server; countryCode is used solely for the local cache
            // below.
            val req = UpdateCountryAndAreaReq(name)
            val res = unionUserRepository.updateCountryAndArea(req)
            res.parseData(getView()?.getToastContext()) {
                onSuccess = { _, _, _ ->
                    // Business type 4 keeps its user in CLUserManager, all others in HSLocalUserManager
                    if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
                        val userInfo = CLUserManager.getUser()
                        // With no cached user, let skips the refresh, yet updateSuccess below
                        // still runs.
                        userInfo?.let {
                            it.countryName = name
                            it.countryCode = countryCode
                            CLUserManager.refreshUser(it)
                        }
                    } else {
                        val userInfo = HSLocalUserManager.getV5User()
                        userInfo?.let {
                            it.country = name
                            it.countryCode = countryCode
                            HSLocalUserManager.refreshV5User(it)
                        }
                    }


                    getView()?.updateSuccess()
                }
                onComplete = {
                    getView()?.dismissLoading()
                }
            }
        }
    }
}

/*
 * Country-change MVP contract: the presenter fetches the country list and updates the country, and
 * the view shows the list and then navigates back to account settings with the outcome.
 */
package com.teltator.installer.main.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.InstallUserInfoResp
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp

interface MeChangeCountryOrRegionContract {
    interface View : IView {
        fun getCountryList(countryList: List<CountryListResp>)
        fun navigateToMeAccountSettingActivity(isChangeSuccessful: Boolean?)
    }

    interface Presenter : IPresenter<MeChangeCountryOrRegionContract.View> {
        fun getCountryList()
        fun updateCountry(newCountry: String, oldUserInfo: InstallUserInfoResp)
    }
}

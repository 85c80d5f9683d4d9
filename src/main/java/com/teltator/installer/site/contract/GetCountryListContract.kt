/*
 * Country and region lookups for a CountryListView, both answered through callbacks. Items in
 * either result list may be null, and force defaults to false so callers may omit it.
 */
package com.teltator.installer.site.contract

import app.view.contract.CountryListView
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.data.network.resp.RegionListResp
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp

interface GetCountryListContract {

    interface Presenter: IPresenter<CountryListView> {
        fun getCountryList(force:Boolean = false, callback: (data: MutableList<CountryListResp?>) -> Unit)
        fun getRegionList(nation: String, callback: (List<RegionListResp?>) -> Unit)
    }

}

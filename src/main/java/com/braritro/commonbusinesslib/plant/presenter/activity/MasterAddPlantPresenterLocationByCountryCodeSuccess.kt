/*
 * Forwards the country list to the view together with the address, country code and coordinates
 * captured when the request was made.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.MeshCountryListRes

import java.util.ArrayList

internal class MasterAddPlantPresenterLocationByCountryCodeSuccess(val presenter: MasterAddPlantPresenter,
                                                                   val address: String,
                                                                   val countryCode: String?,
                                                                   val lat: String,
                                                                   val lon: String) :
    (Int?, MeshCountryListRes?, String?) -> Unit {

    /**
     * A null body becomes an empty ArrayList, so the view is always given a list; the code and the
     * message are ignored.
     */
    override fun invoke(code: Int?, res: MeshCountryListRes?, msg: String?) {
        presenter.view?.onCountryRetrun(res ?: ArrayList(),address,countryCode,lat,lon)
    }
}

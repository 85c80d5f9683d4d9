/*
 * Registers success and completion handlers for the country list request. The address, country
 * code and coordinates are carried into the success handler so that the view gets them back with
 * the list.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.MeshCountryListRes
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class MasterAddPlantPresenterLocationByCountryCodeCallback(val presenter: MasterAddPlantPresenter,
                                                                    val address: String,
                                                                    val countryCode: String?,
                                                                    val lat: String,
                                                                    val lon: String) :
    (HttpTaskCallback<MeshCountryListRes>) -> Unit {
    override fun invoke(parseData: HttpTaskCallback<MeshCountryListRes>) {
        // Only success and completion are registered here; failure and error get no handler on
        // this request.
        parseData.setOnSuccess(MasterAddPlantPresenterLocationByCountryCodeSuccess(presenter,address,countryCode,lat,lon))
        parseData.setOnComplete(MasterAddPlantPresenterLocationByCountryCodeComplete(presenter))
    }
}

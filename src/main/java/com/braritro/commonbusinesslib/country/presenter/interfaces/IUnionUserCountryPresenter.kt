/*
 * Declares the contract for a presenter that loads the country list and saves a chosen country and
 * area.
 */
package com.braritro.commonbusinesslib.country.presenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.commonbusinesslib.country.activity.interfaces.IUnionUserCountryView

interface IUnionUserCountryPresenter : IBasePresenter<IUnionUserCountryView> {

    fun getCountryList()

    fun updateCountryAndArea(country:String,area:String)
}

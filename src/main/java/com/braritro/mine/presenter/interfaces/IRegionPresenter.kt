/*
 * Contract for a presenter that lists countries and updates the country code and name.
 */
package com.braritro.mine.presenter.interfaces

interface IRegionPresenter {
    fun getCountryList()
    fun updateCountryCode(token: String, code: String, name: String)
}

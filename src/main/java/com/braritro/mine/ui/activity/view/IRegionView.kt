/*
 * Callbacks for region editing: the saved contact and location values, a failure message, and a
 * possibly null country list.
 */
package com.braritro.mine.ui.activity.view

import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.data.net.res.Country

interface IRegionView: IBaseView {
    fun updateSuccess(contact: String, location: String, locationDetail: String)

    fun updateFail(msg: String)

    fun updateCountry(data: List<Country>?)
}

/*
 * Country or region entry with name, icon int and checked flag, extending BaseObservable.
 */
package com.teltator.installer.main.bean

import androidx.databinding.BaseObservable

data class CountryOrRegionBean(
    var countryOrRegionName: String,
    var countryOrRegionIcon: Int,
    var isChecked: Boolean = false
) : BaseObservable()

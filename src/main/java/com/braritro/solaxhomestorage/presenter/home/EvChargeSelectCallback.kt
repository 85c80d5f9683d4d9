package com.braritro.solaxhomestorage.presenter.home

import com.braritro.solaxhomestorage.net.res.DeviceBriefResp

internal class EvChargeSelectCallback(
    private val presenter: HsHomePresenter
) : (Int?, List<DeviceBriefResp>?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: List<DeviceBriefResp>?, p3: String?) {
        // A null list shows nothing; an empty list still reaches the view.
        p2?.let {
            presenter.getView()?.showEvChargeSelect(it.toMutableList())
        }
    }
}

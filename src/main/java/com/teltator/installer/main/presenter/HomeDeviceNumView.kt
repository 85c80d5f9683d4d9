/*
 * Passes a stored HomeDeviceNumResp to the presenter's view on show(); nothing happens if no view
 * is attached.
 */
package com.teltator.installer.main.presenter

import com.teltator.installer.data.network.resp.HomeDeviceNumResp

internal class HomeDeviceNumView(
    private val presenter: HomeFragmentPresenter,
    private val resp: HomeDeviceNumResp
) {
    fun show() {
        presenter.mView?.showHomeDeviceNum(resp)
    }
}

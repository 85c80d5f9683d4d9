/*
 * Declares the view and presenter pair for adding a warranty. The presenter checks serial numbers
 * and saves the quality record, and pushes the results back through the view.
 */
package com.teltator.installer.support.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.SaveQualityReq
import com.teltator.installer.data.network.resp.CheckSnResp

interface AddWarrantyContract {
    interface View : IView {
        fun showCheckSnResult(result: CheckSnResp)
        fun showSaveQualityResult(result: Boolean?)
        fun updateSnOnErrorStatus()
        fun checkFailed()
    }

    interface Presenter : IPresenter<View> {
        fun checkSn(sn: String)
        /**
         * Battery and battery-box checks report their result through the callback, not through the
         * view.
         */
        fun checkBatterySn(sn: String, callback: (Boolean) -> Unit)
        fun checkBatteryBoxSn(sn: String, callback: (Boolean) -> Unit)
        fun saveQuality(req: SaveQualityReq)
    }
}

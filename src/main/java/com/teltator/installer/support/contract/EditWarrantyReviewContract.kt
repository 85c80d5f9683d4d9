/*
 * Contract for editing a reviewed warranty. The presenter updates the quality record and reports a
 * Boolean result to the view, while serial-number checks answer through callbacks.
 */
package com.teltator.installer.support.contract

import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.UpdateQualityReq

interface EditWarrantyReviewContract {
    interface View : IView {
        fun showUpdateQualityResult(result: Boolean)
        fun checkFailed()
    }

    interface Presenter : IPresenter<View> {
        fun updateQuality(req: UpdateQualityReq)
        fun checkBatterySn(sn: String, callback: (Boolean) -> Unit)
        fun checkBatteryBoxSn(sn: String, callback: (Boolean) -> Unit)
    }
}

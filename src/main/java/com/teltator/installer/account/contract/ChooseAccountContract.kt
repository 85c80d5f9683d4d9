/*
 * Pairs a view and presenter for picking a transfer target and moving an end user to it. The
 * presenter can resolve a user ID, build checked-bean lists from a firm tree, check an email and
 * send a TransferEndUserReq. The view reports transfer and email outcomes.
 */
package com.teltator.installer.account.contract

import com.teltator.installer.account.bean.TransferTargetCheckedBean
import com.teltator.installer.core.base.IPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.req.TransferEndUserReq
import com.teltator.installer.data.network.resp.FirmBusinessTreeResp
import com.teltator.installer.data.network.resp.TransferEndUserResp
import com.teltator.installer.data.network.resp.UserVO

interface ChooseAccountContract {

    interface View : IView {
        fun showTransferResult(results: List<TransferEndUserResp>)
        /**
         * A view method that returns data: it builds a list of TransferTargetCheckedBean from a
         * FirmBusinessTreeResp for the given userId.
         */
        fun getAllFirms(resp: FirmBusinessTreeResp, userId: String): ArrayList<TransferTargetCheckedBean>
        /**
         * Both email callbacks have empty default bodies, so a view need only override the ones it
         * uses.
         */
        fun checkEmailSuccess(accountList: List<UserVO>) {}
        fun checkEmailFailure(errorMessage: String) {}
    }

    interface Presenter : IPresenter<View> {
        fun getUserId(callback: (String) -> Unit)
        /**
         * The callback's list is nullable, so receivers must handle null.
         */
        fun getFirmBusinessTree(
                email: String,
                callback: (data: ArrayList<TransferTargetCheckedBean>?) -> Unit
        )

        fun checkEmail(email: String)
        fun transferEndUser(req: TransferEndUserReq)
    }
}

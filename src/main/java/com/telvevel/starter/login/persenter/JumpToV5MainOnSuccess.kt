/*
 * Handles a successful login response by checking that the result has a token id and a domain.
 * Only when both are present does it pass the result to the presenter's gotoV5Main, along with the
 * stored activity, remember flag and master response.
 */
package com.telvevel.starter.login.persenter

import androidx.appcompat.app.AppCompatActivity
import com.braritro.common.base.ui.BaseActivity
import com.braritro.common.manager.user.hs.bean.LoginResResult
import com.braritro.commonui.view.ToastUtils
import com.telvevel.starter.login.net.master.res.LoginMasterRes
import com.solaryaan.R

internal class JumpToV5MainOnSuccess(
    private val baseActivity: BaseActivity<*>,
    private val presenter: LoginJumpPresenter,
    private val activity: AppCompatActivity,
    private val isRemember: Boolean,
    private val res: LoginMasterRes
) : ((Int?, LoginResResult?, String?) -> Unit) {
    override fun invoke(code: Int?, result: LoginResResult?, message: String?) {
        // A null result does nothing: it shows no toast and does not navigate.
        result?.apply {

            // The token id is checked before the domain. A missing field shows its own error toast
            // and returns before any navigation.
            if (tokenId.isNullOrEmpty()) {
                baseActivity.run {
                    ToastUtils.showErrorMsg(
                        this,
                        getString(R.string.string_master_error_tokenId)
                    )
                }
                return
            }

            if (domain.isNullOrEmpty()) {
                baseActivity.run {
                    ToastUtils.showErrorMsg(
                        this,
                        getString(R.string.string_master_error_domain)
                    )
                }
                return
            }

            // Here this is the non-null LoginResResult taken from the apply receiver.
            presenter.gotoV5Main(
                activity, this, isRemember, res
            )
        }
    }

}

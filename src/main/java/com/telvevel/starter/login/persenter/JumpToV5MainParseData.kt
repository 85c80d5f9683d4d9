/*
 * Sets up an HTTP task callback for the login result by attaching a success handler and a
 * completion handler. The constructor values pass straight through to the success handler, which
 * calls the presenter's gotoV5Main. The completion handler only needs the base activity, so it can
 * dismiss loading.
 */
package com.telvevel.starter.login.persenter

import androidx.appcompat.app.AppCompatActivity
import com.braritro.common.base.ui.BaseActivity
import com.braritro.common.manager.user.hs.bean.LoginResResult
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.telvevel.starter.login.net.master.res.LoginMasterRes

internal class JumpToV5MainParseData(
    private val baseActivity: BaseActivity<*>,
    private val presenter: LoginJumpPresenter,
    private val activity: AppCompatActivity,
    private val isRemember: Boolean,
    private val res: LoginMasterRes
) : ((HttpTaskCallback<LoginResResult>) -> Unit) {
    override fun invoke(parseData: HttpTaskCallback<LoginResResult>) {
        parseData.apply {
            // Each call builds new handler objects; none are cached between calls.
            setOnSuccess(
                JumpToV5MainOnSuccess(
                    baseActivity,
                    presenter,
                    activity,
                    isRemember,
                    res
                )
            )
            setOnComplete(
                JumpToV5MainOnComplete(
                    baseActivity
                )
            )
        }
    }
}

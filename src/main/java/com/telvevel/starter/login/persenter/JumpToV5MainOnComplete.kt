/*
 * Dismisses the held activity's loading indicator when called as a completion callback.
 */
package com.telvevel.starter.login.persenter

import com.braritro.common.base.ui.BaseActivity

internal class JumpToV5MainOnComplete(
    private val baseActivity: BaseActivity<*>
) : (() -> Unit) {
    override fun invoke() {
        baseActivity.dismissLoading()
    }

}

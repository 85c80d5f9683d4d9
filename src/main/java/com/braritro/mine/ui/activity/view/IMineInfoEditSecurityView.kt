/*
 * Callbacks for a security edit: the update outcome, and the result of sending a code with an
 * optional error code.
 */
package com.braritro.mine.ui.activity.view

import com.braritro.common.base.constrct.IBaseView

interface IMineInfoEditSecurityView: IBaseView {
    fun updateSuccess()

    fun updateFail(msg: String)

    fun sendCode(isSuccess: Boolean, errorCode: String?)
}

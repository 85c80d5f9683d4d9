/*
 * Callbacks reporting whether a security password update succeeded, or why it failed.
 */
package com.braritro.mine.ui.activity.view

import com.braritro.common.base.constrct.IBaseView

interface IEditSecurityPwdView: IBaseView {
    fun updateSuccess()

    fun updateFail(msg: String)
}

/*
 * Dialog view contract: a presenter reports a status check with a nullable result, then either a
 * successful commit or an error message.
 */
package com.braritro.plant.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.GetCheckResultRes

interface ICtDialogView : IBaseView {
    /**
     * 获取最新状态
     */
    fun reqCurrentStatusBack(success: Boolean, getCheckResultRes: GetCheckResultRes?)

    /**
     * 提交成功
     */
    fun onCommitSucceed()

    /**
     * 提交错误
     */
    fun showError(message: String?)
}

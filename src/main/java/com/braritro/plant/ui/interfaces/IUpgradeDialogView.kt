/*
 * Upgrade dialog contract: the presenter reports whether a status query succeeded, with a nullable
 * result, or an error message.
 */
package com.braritro.plant.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.ByTypeSnLoopRes

interface IUpgradeDialogView : IBaseView {
    /**
     * 获取最新状态
     */
    fun reqCurrentStatusBack(success: Boolean, getOtaNewVersionRes: ByTypeSnLoopRes?)

    /**
     * 提交错误
     */
    fun showError(message: String?)
}

/*
 * Declares a presenter for IUpgradeDialogView that starts an inverter upgrade and delayed status
 * checks by type, station and device, with job cancellation and an executing flag.
 */
package com.braritro.plant.presenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.plant.ui.interfaces.IUpgradeDialogView

interface IUpgradeDialogPresenter :IBasePresenter<IUpgradeDialogView>{
    fun setExecuting(isExecuting:Boolean)
    fun cancelLastJob()
    fun upgradeInverter(type: Int, stationId: String?, deviceSn: String?)
    fun reqCurrentStatusByDelay(type: Int, stationId: String?, deviceSn: String?)
}

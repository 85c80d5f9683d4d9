/*
 * Declares a presenter for ICtDialogView with a commit call, immediate and delayed status requests
 * per station and device, job cancellation and an executing flag.
 */
package com.braritro.plant.presenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.plant.ui.interfaces.ICtDialogView

interface ICtDialogPresenter:IBasePresenter<ICtDialogView> {
    fun cancelLastJob()
    fun commitCheck(stationId: String?, deviceSn: String?)
    fun setExecuting(isExecuting:Boolean)
    fun reqCurrentStatus(stationId: String?,deviceSn: String?)
    fun reqCurrentStatusByDelay(stationId: String?, deviceSn: String?)
}

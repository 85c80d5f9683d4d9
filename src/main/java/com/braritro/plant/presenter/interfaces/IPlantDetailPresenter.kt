/*
 * Declares a presenter for IPlantDetailsView that is set up from an Intent. It then loads station
 * info, display info, system data anchored to a View, and add-device setup.
 */
package com.braritro.plant.presenter.interfaces

import android.content.Intent
import android.view.View
import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.plant.ui.interfaces.IPlantDetailsView

interface IPlantDetailPresenter :IBasePresenter<IPlantDetailsView>{
    fun initWithIntent(intent: Intent?)
    fun getStationInfo(isReq:Boolean)
    fun listSystemData(visible:Boolean,layout_accuPower:View?)
    fun getDisplayInfo()
    fun initAddDevice()
}

/*
 * Power control view contract: device details go into a given layout, and the usage mode arrives
 * as text or as a response. Menu and total display are optional overrides with empty defaults.
 */
package com.braritro.plant.ui.interfaces

import androidx.constraintlayout.widget.ConstraintLayout
import com.braritro.common.base.constrct.IBaseView
import com.braritro.plant.net.res.GetAelioUseModeRes
import com.braritro.plant.net.res.GetDeviceDetailsRes
import com.braritro.plant.net.res.MenuByStationRes

interface IPlantPowerControlView:IBaseView {
    fun showDeviceDetails(dii: ConstraintLayout, information: GetDeviceDetailsRes)
    fun showAelioUseModeString(demand:String?)
    fun showAelioUseMode(res:GetAelioUseModeRes?)
    fun showTotal(show:Boolean){}
    fun showMenu(success: Boolean, res: MenuByStationRes?, msg: String?){}
    fun onGetEmsDeviceListComplete()
}

/*
 * Declares a presenter for IPlantDeleteView that deletes a station with a password and code, looks
 * up user info, and sends a verification code.
 */
package com.braritro.plant.presenter.interfaces

import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.plant.ui.interfaces.IPlantDeleteView

interface IPlantDeletePresenter :IBasePresenter<IPlantDeleteView> {
    fun powerStationDelete(stationId:String?,userID:Int?,password:String?,code:String?)
    fun getUserInfoUnion(stationId:String)
    fun sendVerificationCode(plantid: String, areaCode: Int, account: String, codeType: Int,code:String?)
}

/*
 * Declares the operations the presenter of the add-or-edit screen offers to an
 * IMasterAddPlantView: saving or loading a station, checking serial numbers, country, time-zone
 * and area lookups, image upload, opening picker screens and setting up input filters. Some
 * lookups report back through a callback passed in, while the rest give no return value.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity.interfaces

import android.content.Context
import android.net.Uri
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel
import com.braritro.common.base.constrct.IBasePresenter
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.ui.activity.interfaces.IMasterAddPlantView

/**
 * Extends IBasePresenter typed to IMasterAddPlantView, so any implementation is tied to that view
 * type.
 */
interface IMasterAddPlantPresenter : IBasePresenter<IMasterAddPlantView> {

    fun meshStationAdd(req: MeshStationAddReq)

    fun meshStationEdit(req: MeshStationAddReq)

    /**
     * The model found for the serial number comes back through the callback, not through the view.
     */
    fun verifySn(sn: String, type: Int, callback: IUiPairResultCallback<DeviceModel>)

    /**
     * Unlike verifySn, this yields only a Boolean through the callback.
     */
    fun verifySnAvailable(sn: String, type: Int, callback: IUiPairResultCallback<Boolean>)

    fun getDongleOnlineStatus(sn: String, type: Int, callback: IUiPairResultCallback<Boolean>)

    fun updateImage(
        context: Context,
        pictureSelectLauncher: Uri,
    )

    fun jumpToCountryResult(activity: FragmentActivity?, requestCode: Int)

    fun meshStationGet(type: Int, stationId: String)

    fun getLocationByCountryCode(type: Int, code: String, netCountryCode: String?, systemName: String, oldPhone: String)

    fun jumpToTimeZoneForResult(
        activity: FragmentActivity?,
        countryCode: String,
        tzCode: String?,
        requestCode: Int
    )

    fun jumpToJPForResult(
        activity: FragmentActivity?,
        tzCode: String,
    )

    fun getMeshJpArea()

    fun getMeshTimeZoneList(code: String?, type: Int, bizType: String?)


    /**
     * This is the only member with a body, and the body is empty, so implementers may leave it out
     * and calls then do nothing.
     */
    fun getDevBySiteId(siteId: String?) {}

    fun jumpToDst(
        context: Context,
        siteId: String,
        country: String,
        type: Int,
        timeZone: Int?,
    )

    fun nmiCheckNums(nmi: String)

    fun verifyServiceProviderNumber(number: String)

    fun jumpToMapResult(activity: FragmentActivity?, lat: Double?, lng: Double?, address: String?)

    fun initFilter(name: EditText, nmi: EditText, phone: EditText, email: EditText, address: EditText)


}

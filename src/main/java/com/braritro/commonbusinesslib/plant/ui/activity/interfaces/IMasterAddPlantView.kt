/*
 * Callbacks a view implements to receive add-plant results: country and address lookup, device
 * info, install images, station creation, NMI checks, time zones, Japanese region data and serial
 * verification. Every method has an empty default body, so an implementer overrides only the
 * results it handles.
 */
package com.braritro.commonbusinesslib.plant.ui.activity.interfaces

import com.teltator.ui.protocol.IUiPairResultCallback
import com.teltator.ui.protocol.bean.DeviceModel
import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.data.net.res.InstallImgList
import com.braritro.common.data.net.res.MeshJapanListRes
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.res.GetDevBySiteIdRes
import com.braritro.commonbusinesslib.plant.net.res.MasterCountryItem
import com.braritro.commonbusinesslib.plant.net.res.MeshTimeZoneListRes
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes

interface IMasterAddPlantView : IBaseView {
    /**
     * The country list arrives together with the address, an optional region and the coordinates,
     * which come as strings rather than numbers.
     */
    fun onCountryRetrun(mGetSysAreaMsgRes: ArrayList<MasterCountryItem>, address: String, region: String?, lat: String, lon: String){}

    fun onServiceProviderInfo(str: String?){}

    fun onDevInfoBack(item: GetDevBySiteIdRes?){}

    fun onUpdateImage(item: InstallImgList?){}

    fun showPlantDetail(req: MeshStationAddReq?){}

    fun addStationSucceed(){}

    fun onNmiSucceed(succeed: Boolean, msag: String?){}

    fun onNmiCheckNumBack(count: Int?){}

    fun onMeshZoneListBack(item: MeshTimeZoneListRes?, нцштп: String?){}

    fun onJapanRegionData(item: MeshJapanListRes?){}

    /**
     * Both serial-verification callbacks carry the same resultCallback, so whichever outcome the
     * view receives, the view is the one that reports back through it.
     */
    fun onVerifySn(item: MeshVerifySnRes?, resultCallback: IUiPairResultCallback<DeviceModel>){}

    fun onVerifySnError(errCode:Int, msg:String?,resultCallback: IUiPairResultCallback<DeviceModel>){}
}

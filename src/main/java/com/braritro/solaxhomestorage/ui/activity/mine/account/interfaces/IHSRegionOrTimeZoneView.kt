/*
 * Callbacks a view receives when country, JP area or time-zone lists load, in both plain and mesh
 * response forms, plus one for a finished update. Every method has an empty default body, so an
 * implementer overrides only the results it handles, and each result parameter is nullable.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.account.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.data.net.res.MeshJapanListRes
import com.braritro.commonbusinesslib.plant.net.res.MeshCountryListRes
import com.braritro.commonbusinesslib.plant.net.res.MeshTimeZoneListRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetJpAreaRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetZoneListRes

interface IHSRegionOrTimeZoneView : IBaseView{

    fun onCountryListBack(res : GetSysAreaMsgRes?){}

    fun onJPAreaListBack(res : GetJpAreaRes?){}

    fun onZoneListBack(res : GetZoneListRes?){}

    fun updateSuccess(){}

    fun onMeshCountryListBack(res : MeshCountryListRes?){}

    fun onMeshJPAreaListBack(res : MeshJapanListRes?){}

    fun onMeshZoneListBack(res : MeshTimeZoneListRes?){}

}

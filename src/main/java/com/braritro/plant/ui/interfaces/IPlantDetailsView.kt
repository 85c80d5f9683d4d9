/*
 * Plant details view contract: the presenter delivers popup display info, the outcome of a
 * station-info request with a message, and a system-list result along with a button view.
 */
package com.braritro.plant.ui.interfaces

import android.view.View
import com.braritro.common.base.constrct.IBaseView
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.res.GetDisplayInfoRes
import com.braritro.plant.net.res.ListSystemDataRes

interface IPlantDetailsView : IBaseView {
    fun showPopItem(it: GetDisplayInfoRes?)
    fun onStationInfoReqBack(success: Boolean, req: MeshStationAddReq?, msg: String?)
    fun onSystemSelectCallBack(
        success: Boolean,
        res: ListSystemDataRes?,
        btnView: View?
    )

}

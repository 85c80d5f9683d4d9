/*
 * Plant edit view contract: the presenter reports a saved edit with the updated record, a
 * deletion, or refreshed station details.
 */
package com.braritro.plant.ui.interfaces

import com.braritro.common.base.constrct.IBaseView
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.res.PowerStationRecord

interface IPlantEditView : IBaseView {
    fun editSucceed(item: PowerStationRecord)
    fun deleteSucceed()
    fun refreshDetail(meshStationAddReq: MeshStationAddReq?)
}

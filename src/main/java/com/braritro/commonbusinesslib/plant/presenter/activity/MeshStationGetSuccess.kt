/*
 * Passes the fetched station to showPlantDetail. A null body is forwarded unchanged, so the view
 * must accept null.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq

internal class MeshStationGetSuccess(val presenter: MasterAddPlantPresenter)
                : (Int?, MeshStationAddReq?, String?) -> Unit {
    override fun invoke(code: Int?, req: MeshStationAddReq?, msg: String?) {
        presenter.view?.showPlantDetail(req)
    }

}

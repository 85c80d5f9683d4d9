/*
 * Passes the time zone list to the view together with the time zone string fixed at construction.
 * The body may be null and is forwarded unchanged, and the code and the message are ignored.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.MeshTimeZoneListRes

internal class MasterAddPlantPresenterMeshTimeZoneListSuccess(val presenter: MasterAddPlantPresenter,
                                                              val timeZone: String?) :
    (Int?, MeshTimeZoneListRes?, String?) -> Unit {

    override fun invoke(code: Int?, res: MeshTimeZoneListRes?, msg: String?) {
        presenter.view?.onMeshZoneListBack(res,timeZone)
    }
}

/*
 * Hands the Japan area body to the view unchanged, so a null body reaches onJapanRegionData as
 * null; the code and the message are unused.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.common.data.net.res.MeshJapanListRes

internal class MasterAddPlantPresenterMeshJpAreaSuccess(val presenter: MasterAddPlantPresenter) :
    (Int?, MeshJapanListRes?, String?) -> Unit {

    override fun invoke(code: Int?, res: MeshJapanListRes?, msg: String?) {
        presenter.view?.onJapanRegionData(res)
    }
}

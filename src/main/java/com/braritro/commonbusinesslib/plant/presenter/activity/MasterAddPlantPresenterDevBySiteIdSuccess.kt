/*
 * Passes the device-by-site body straight to the view; unlike the failure and error paths, a null
 * body reaches the view as null.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.GetDevBySiteIdRes

internal class MasterAddPlantPresenterDevBySiteIdSuccess(val presenter: MasterAddPlantPresenter) :
    (Int?, GetDevBySiteIdRes?, String?) -> Unit {

    override fun invoke(code: Int?, res: GetDevBySiteIdRes?, msg: String?) {
        presenter.view?.onDevInfoBack(res)
    }
}

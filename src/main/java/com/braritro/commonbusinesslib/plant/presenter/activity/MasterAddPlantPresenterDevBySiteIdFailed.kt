/*
 * On a failed reply, drops the code, the message and any returned body, and hands the view the
 * same 0-built response as the error path.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.GetDevBySiteIdRes

internal class MasterAddPlantPresenterDevBySiteIdFailed(val presenter: MasterAddPlantPresenter) :
    (Int?, String?, GetDevBySiteIdRes?) -> Unit {

    override fun invoke(code: Int?, msg: String?, res: GetDevBySiteIdRes?) {
        presenter.view?.onDevInfoBack(GetDevBySiteIdRes(0))
    }
}

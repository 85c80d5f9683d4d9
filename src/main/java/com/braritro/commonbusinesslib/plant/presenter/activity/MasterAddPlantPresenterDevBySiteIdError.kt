/*
 * On a thrown error, ignores the exception and the message and hands the view a response built
 * from 0 instead of nothing.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.GetDevBySiteIdRes

internal class MasterAddPlantPresenterDevBySiteIdError(val presenter: MasterAddPlantPresenter) :
    (Throwable, String) -> Unit {

    override fun invoke(e: Throwable, msg: String) {
        presenter.view?.onDevInfoBack(GetDevBySiteIdRes(0))
    }
}

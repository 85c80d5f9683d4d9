/*
 * Passes the parsed image list to the view's onUpdateImage. A null list is forwarded as is, and
 * the code and message are ignored.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.common.data.net.res.InstallImgList

internal class UpdateImageSuccess(val presenter: MasterAddPlantPresenter)
    : (Int?, InstallImgList?, String?) -> Unit {

    override fun invoke(code: Int?, list: InstallImgList?, msg: String?) {
        presenter.view?.onUpdateImage(list)
    }
}

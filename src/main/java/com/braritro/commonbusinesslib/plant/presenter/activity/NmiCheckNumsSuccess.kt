/*
 * Sends only the response's checkSum to onNmiCheckNumBack. A null response yields a null checksum
 * instead of skipping the call.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.NMICheckNumRes

internal class NmiCheckNumsSuccess(val presenter: MasterAddPlantPresenter)
    : (Int?, NMICheckNumRes?, String?) -> Unit {
    override fun invoke(code: Int?, res: NMICheckNumRes?, msg: String?) {
        presenter.view?.onNmiCheckNumBack(res?.checkSum)
    }

}

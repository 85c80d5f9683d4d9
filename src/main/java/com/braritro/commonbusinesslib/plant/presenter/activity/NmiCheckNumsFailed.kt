/*
 * Stateless singleton, so one instance serves every checksum request, and it discards the code,
 * message and response without notifying the view.
 */
package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.res.NMICheckNumRes

/**
 * Ignores a failed checksum request.
 */
internal object NmiCheckNumsFailed : (Int?, String?, NMICheckNumRes?) -> Unit {
    override fun invoke(code: Int?, msg: String?, res: NMICheckNumRes?) {
    }

}

/*
 * Passes the key and the possibly null response to the view unchanged, so the view must handle a
 * missing body.
 */
package com.braritro.plant.presenter

import com.braritro.plant.net.res.GetCommandListRes

internal class GetCommandListSuccess(
    private val presenter: MaintenancePresenter,
    private val commandKey: String
) :
    (Int?, GetCommandListRes?, String?) -> Unit {

    override fun invoke(code: Int?, res: GetCommandListRes?, msg: String?) {
        presenter.getView()?.getGetCommandList(commandKey, res)

    }

}

/*
 * Always reports true to the view, together with the possibly null status response and the popup
 * result captured at construction.
 */
package com.braritro.plant.presenter

import com.braritro.plant.net.res.ByTypeSnLoopRes
import com.braritro.plant.net.res.QueryUpgradePopupRes

internal class ReqCurrentStatusSuccess(
    private val presenter: MaintenancePresenter,
    private val popupRes: QueryUpgradePopupRes?
) : (Int?, ByTypeSnLoopRes?, String?) -> Unit {

    override fun invoke(code: Int?, res: ByTypeSnLoopRes?, msg: String?) {
        presenter.getView()?.reqCurrentStatusBack(true, res, popupRes)
    }

}

/*
 * On success, shows the parsed electricity statistics on the presenter's view.
 */
package com.braritro.home.present

import com.braritro.home.bean.ElectricityStatisticsBean

internal class ElectricityStatisticsSuccessHandler(
    private val present: CLHomeFragmentPresent,
) : (Int?, ElectricityStatisticsBean?, String?) -> Unit {

    override fun invoke(code: Int?, bean: ElectricityStatisticsBean?, message: String?) {
        // A null bean calls no view method, so the view gets no update for it.
        if (bean != null) {
            present.view?.showElectricityStatistics(bean);
        }
    }
}

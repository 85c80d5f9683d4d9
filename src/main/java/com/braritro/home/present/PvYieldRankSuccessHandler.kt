/*
 * On success, passes the ranking bean to the presenter's view.
 */
package com.braritro.home.present

import com.braritro.home.bean.StationRankBean

internal class PvYieldRankSuccessHandler(
    private val present: CLHomeFragmentPresent,
) : (Int?, StationRankBean?, String?) -> Unit {

    override fun invoke(code: Int?, bean: StationRankBean?, message: String?) {
        // There is no null check, so a null bean still reaches showStationRank.
        present.view?.showStationRank(bean);
    }
}

/*
 * On a failed response, passes null to showStationRank and then shows errorMsg.
 */
package com.braritro.home.present

import com.braritro.home.bean.StationRankBean

internal class PvYieldRankFailedHandler(
    private val present: CLHomeFragmentPresent,
) : (Int?, String?, StationRankBean?) -> Unit {

    override fun invoke(code: Int?, errorMsg: String?, rank: StationRankBean?) {
        present.view?.showStationRank(null);

        // errorMsg is nullable here, so showRankError may receive null.
        present.view?.showRankError(errorMsg);
    }
}

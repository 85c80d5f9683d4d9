/*
 * On an error, passes null to showStationRank and then shows errorMsg.
 */
package com.braritro.home.present

internal class PvYieldRankErrorHandler(
    private val present: CLHomeFragmentPresent,
) : (Throwable, String) -> Unit {

    override fun invoke(throwable: Throwable, errorMsg: String) {
        present.view?.showStationRank(null);

        present.view?.showRankError(errorMsg);
    }
}

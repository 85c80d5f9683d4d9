/*
 * Builds the callback wiring for a PV-yield ranking request, with four handlers: success, failure,
 * error and completion.
 */
package com.braritro.home.present

import com.braritro.home.bean.StationRankBean
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class PvYieldRankCallbackSetup(
    private val present: CLHomeFragmentPresent,
) : (HttpTaskCallback<StationRankBean>) -> Unit {

    override fun invoke(parseData: HttpTaskCallback<StationRankBean>) {
        parseData.setOnSuccess(PvYieldRankSuccessHandler(present));

        // Failure and error both pass null to showStationRank and then show the error message.
        parseData.setOnFailed(PvYieldRankFailedHandler(present));

        parseData.setOnError(PvYieldRankErrorHandler(present));

        // Completion dismisses loading, just as the other requests do.
        parseData.setOnComplete(PvYieldRankCompleteHandler(present));
    }
}

/*
 * Builds the callback wiring for an electricity-statistics request: the success handler shows a
 * non-null bean, and the completion handler dismisses loading.
 */
package com.braritro.home.present

import com.braritro.home.bean.ElectricityStatisticsBean
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class ElectricityStatisticsCallbackSetup(
    private val present: CLHomeFragmentPresent,
) : (HttpTaskCallback<ElectricityStatisticsBean>) -> Unit {

    override fun invoke(parseData: HttpTaskCallback<ElectricityStatisticsBean>) {
        // No failure or error handler is set here.
        parseData.setOnSuccess(ElectricityStatisticsSuccessHandler(present));

        parseData.setOnComplete(ElectricityStatisticsCompleteHandler(present));
    }
}

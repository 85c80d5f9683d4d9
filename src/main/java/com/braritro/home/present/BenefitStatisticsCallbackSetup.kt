/*
 * Builds the callback wiring for a benefit-statistics request: the success handler sends a
 * non-null bean to the presenter's view, and the completion handler dismisses loading.
 */
package com.braritro.home.present

import com.braritro.home.bean.BenefitStatisticsBean
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class BenefitStatisticsCallbackSetup(
    private val present: CLHomeFragmentPresent,
) : (HttpTaskCallback<BenefitStatisticsBean>) -> Unit {

    override fun invoke(parseData: HttpTaskCallback<BenefitStatisticsBean>) {
        // Each handler holds the presenter, not its view, so it reads present.view when it runs.
        parseData.setOnSuccess(BenefitStatisticsSuccessHandler(present));

        parseData.setOnComplete(BenefitStatisticsCompleteHandler(present));
    }
}

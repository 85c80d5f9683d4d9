/*
 * On success, shows the parsed benefit statistics on the presenter's view.
 */
package com.braritro.home.present

import com.braritro.home.bean.BenefitStatisticsBean

internal class BenefitStatisticsSuccessHandler(
    private val present: CLHomeFragmentPresent,
) : (Int?, BenefitStatisticsBean?, String?) -> Unit {

    override fun invoke(code: Int?, bean: BenefitStatisticsBean?, message: String?) {
        // A null bean calls no view method; code and message are not read.
        if (bean != null) {
            present.view?.showBenefitStatistics(bean);
        }
    }
}

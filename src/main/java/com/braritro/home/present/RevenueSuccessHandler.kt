/*
 * On success, shows the parsed revenue bean on the presenter's view.
 */
package com.braritro.home.present

import com.braritro.home.bean.RevenueBean

internal class RevenueSuccessHandler(
    private val present: CLHomeFragmentPresent,
) : (Int?, RevenueBean?, String?) -> Unit {

    override fun invoke(code: Int?, bean: RevenueBean?, message: String?) {
        // A null bean calls no view method; code and message are not read.
        if (bean != null) {
            present.view?.showRevneue(bean);
        }
    }
}

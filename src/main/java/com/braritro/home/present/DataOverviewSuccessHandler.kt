/*
 * On success, shows the parsed data overview on the presenter's view.
 */
package com.braritro.home.present

import com.braritro.home.bean.DataOverViewBean

internal class DataOverviewSuccessHandler(
    private val present: CLHomeFragmentPresent,
) : (Int?, DataOverViewBean?, String?) -> Unit {

    override fun invoke(code: Int?, bean: DataOverViewBean?, message: String?) {
        // When the bean is null, the view gets no call at all.
        if (bean != null) {
            present.view?.showDataOverView(bean);
        }
    }
}

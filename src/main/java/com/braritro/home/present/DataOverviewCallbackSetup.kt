/*
 * Builds the callback wiring for a data-overview request: success shows a non-null bean, and
 * completion dismisses loading.
 */
package com.braritro.home.present

import com.braritro.home.bean.DataOverViewBean
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class DataOverviewCallbackSetup(
    private val present: CLHomeFragmentPresent,
) : (HttpTaskCallback<DataOverViewBean>) -> Unit {

    override fun invoke(parseData: HttpTaskCallback<DataOverViewBean>) {
        // Each call creates new handlers that share only the presenter passed in here.
        parseData.setOnSuccess(DataOverviewSuccessHandler(present));

        parseData.setOnComplete(DataOverviewCompleteHandler(present));
    }
}

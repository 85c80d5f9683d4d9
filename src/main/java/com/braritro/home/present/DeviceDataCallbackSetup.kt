/*
 * Builds the callback wiring for a device-data request: success shows non-null data, and
 * completion dismisses loading.
 */
package com.braritro.home.present

import com.braritro.home.bean.DeviceData
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback

internal class DeviceDataCallbackSetup(
    private val present: CLHomeFragmentPresent,
) : (HttpTaskCallback<DeviceData>) -> Unit {

    override fun invoke(parseData: HttpTaskCallback<DeviceData>) {
        // The handlers read present.view when they run.
        parseData.setOnSuccess(DeviceDataSuccessHandler(present));

        parseData.setOnComplete(DeviceDataCompleteHandler(present));
    }
}

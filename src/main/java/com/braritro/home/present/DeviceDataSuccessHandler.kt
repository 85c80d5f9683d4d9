/*
 * On success, shows the parsed device data on the presenter's view.
 */
package com.braritro.home.present

import com.braritro.home.bean.DeviceData

internal class DeviceDataSuccessHandler(
    private val present: CLHomeFragmentPresent,
) : (Int?, DeviceData?, String?) -> Unit {

    override fun invoke(code: Int?, data: DeviceData?, message: String?) {
        // Null data calls no view method; code and message are not read.
        if (data != null) {
            present.view?.showDeviceData(data);
        }
    }
}

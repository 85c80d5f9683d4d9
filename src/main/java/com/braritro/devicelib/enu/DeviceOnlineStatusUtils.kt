/*
 * A class that cannot be instantiated holds a helper that picks a status background drawable from
 * a DeviceOnlineStatus value.
 */
package com.braritro.devicelib.enu

import com.braritro.commonui.R

class DeviceOnlineStatusUtils private constructor() {

    companion object {

        /**
         * 背景
         */
        fun getBackgroundDrawableByKey(@DeviceOnlineStatus key: Int?) = when (key) {
            // Only 1 gets the online shape, while 0, null or any other value falls to the other
            // shape.
            DeviceOnlineStatus.DEVICE_ONLINE -> R.drawable.shape_cloud_solid_t7_6_c4
            else -> R.drawable.shape_cloud_solid_o2_6_c4
        }

    }
}

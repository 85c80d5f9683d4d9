/*
 * Registers an ARouter service that opens a device detail screen from outside this module. init
 * stores the context, and later gotoCLDeviceDetailActivity calls hand it to CLDeviceJumpUtil,
 * replacing null strings with empty ones.
 */
package com.braritro.plant.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.plant.ui.activity.util.CLDeviceJumpUtil
import com.braritro.remoteweb.household.service.ICLDeviceDetailActivityService

@Route(path = "/power_plant/CLDeviceDetailActivityService")
class CLDeviceDetailActivityService : ICLDeviceDetailActivityService {
    private var mContext: Context? = null

    override fun gotoCLDeviceDetailActivity(
        deviceType: Int,
        deviceSn: String?,
        deviceName: String?,
        stationId: String?,
        masterSn: Int
    ) {
        // If init has not run, or was given null, this call does nothing.
        mContext?.also {
            CLDeviceJumpUtil.gotoFromAlarmToCLDeviceActivity(
                it,
                deviceType,
                deviceSn ?: "",
                deviceName ?: "",
                stationId ?: "",
                masterSn
            )
        }
    }

    override fun init(context: Context?) {
        mContext = context
    }
}

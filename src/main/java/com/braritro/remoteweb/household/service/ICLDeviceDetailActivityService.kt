package com.braritro.remoteweb.household.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Found by the page bridge at /power_plant/CLDeviceDetailActivityService: opens a commercial
 * device's detail screen.
 */
interface ICLDeviceDetailActivityService : IProvider {

    fun gotoCLDeviceDetailActivity(
        deviceType: Int,
        deviceSn: String?,
        deviceName: String?,
        stationId: String?,
        masterSn: Int
    )
}

@file:JvmName("CLMaintenancePocketActivityKt")

package com.braritro.plant.ui.activity.maintenance

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

/**
 * Launches the pocket maintenance screen, passing the device and station id as intent extras.
 */
fun startMaintenancePocketActivity(context: Context, device: DeviceBean, stationId: String) {
    context.startActivity(Intent(context, CLMaintenancePocketActivity::class.java).run {
        putExtra(DEVICE_TAG, device)
        putExtra(IntentConstant.STATION_ID_TAG, stationId)
        this
    })
}

@file:JvmName("CLMaintenanceInverterActivityKt")

package com.braritro.plant.ui.activity.maintenance

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

/**
 * Intent extra key for the device. The PACB launcher uses it too.
 */
val DEVICE_TAG = "device"

/**
 * The device and station id travel as intent extras.
 */
fun startMaintenanceInverterActivity(
    context: Context,
    device: DeviceBean,
    stationId: String
) {
    val intent = Intent(context, CLMaintenanceInverterActivity::class.java)
    intent.putExtra(DEVICE_TAG, device)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}

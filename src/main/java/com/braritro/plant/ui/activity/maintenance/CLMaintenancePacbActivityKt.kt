@file:JvmName("CLMaintenancePacbActivityKt")

package com.braritro.plant.ui.activity.maintenance

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

/**
 * Uses the same DEVICE_TAG and station id extras as the inverter launcher.
 */
fun startCLMaintenancePacbActivity(
    context: Context,
    device: DeviceBean,
    stationId: String
) {
    val intent = Intent(context, CLMaintenancePacbActivity::class.java)
    intent.putExtra(DEVICE_TAG, device)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}

package com.braritro.plant.ui.activity.maintenance

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

fun startMaintenanceAmmeterActivity(context: Context, device: DeviceBean, stationId: String) {
    val intent = Intent(context, CLMaintenanceAmmeterActivity::class.java)
    // The device goes under DEVICE_TAG and the station id under IntentConstant.STATION_ID_TAG.
    intent.putExtra(DEVICE_TAG, device)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}

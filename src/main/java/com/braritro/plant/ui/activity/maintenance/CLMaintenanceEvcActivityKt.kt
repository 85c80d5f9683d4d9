package com.braritro.plant.ui.activity.maintenance

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

/**
 * Starts CLMaintenanceEvcActivity with the same extra keys as the EMS launcher.
 */
fun startMaintenanceEvsActivity(context: Context, device: DeviceBean,stationId:String) {

    val intent = Intent(context, CLMaintenanceEvcActivity::class.java)
    intent.putExtra(DEVICE_TAG, device)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}

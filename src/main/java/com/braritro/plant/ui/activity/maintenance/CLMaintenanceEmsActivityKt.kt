package com.braritro.plant.ui.activity.maintenance

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant
import com.braritro.plant.net.res.DeviceBean

/**
 * Starts the EMS maintenance screen and passes the device and station id as extras under
 * DEVICE_TAG and STATION_ID_TAG.
 */
fun startMaintenanceEmsActivity(context: Context, device: DeviceBean,stationId:String) {

    val intent = Intent(context, CLMaintenanceEmsActivity::class.java)
    intent.putExtra(DEVICE_TAG, device)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}

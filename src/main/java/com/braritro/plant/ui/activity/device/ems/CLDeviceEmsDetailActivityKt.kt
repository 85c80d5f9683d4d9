@file:JvmName("CLDeviceEmsDetailActivityKt")

package com.braritro.plant.ui.activity.device.ems

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant

fun startDeviceEmsDetailActivity(
    context: Context,
    registerNo: String,
    stationId: String,
    sn: String,
    deviceModel: Int? = null
) {
    val intent = Intent(
        context,
        CLDeviceEmsDetailActivity::class.java
    )

    intent.run {
        putExtra(IntentConstant.SN_TAG, sn)
        putExtra(IntentConstant.REGISTER_NO_TAG, registerNo)
        putExtra(IntentConstant.STATION_ID_TAG, stationId)
        // A null model is sent as 2, the same default the activity uses when reading it.
        putExtra(IntentConstant.DEVICE_MODEL_TAG, deviceModel ?: 2)
    }
    context.startActivity(intent)
}

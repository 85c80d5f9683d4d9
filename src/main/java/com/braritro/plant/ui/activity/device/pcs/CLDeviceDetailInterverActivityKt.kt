package com.braritro.plant.ui.activity.device.pcs

import android.content.Context
import android.content.Intent

import com.braritro.common.constants.IntentConstant

fun startClDeviceDetailInterverActivity(
    context: Context,
    registerNo: String,
    stationId: String,
    sn: String,
    deviceMode: Int? = null
) {
    val intent = Intent(context, CLDeviceDetailInterverActivity::class.java)
    intent.apply {
        putExtra(IntentConstant.REGISTER_NO_TAG, registerNo)
        putExtra(IntentConstant.STATION_ID_TAG, stationId)
        putExtra(IntentConstant.SN_TAG, sn)
        // A null deviceMode falls back to 2 here, not -1 as in the pcab launcher, so an omitted
        // mode reads the same as an explicit 2.
        putExtra(IntentConstant.DEVICE_MODEL_TAG, deviceMode ?: 2)
    }
    context.startActivity(intent)
}

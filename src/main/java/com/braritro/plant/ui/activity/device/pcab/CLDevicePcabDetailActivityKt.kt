package com.braritro.plant.ui.activity.device.pcab

import android.content.Context
import android.content.Intent

import com.braritro.common.constants.IntentConstant

fun startCLDevicePcabDetailActivity(
    context: Context,
    registerNo: String,
    stationId: String,
    sn: String,
    deviceMode: Int? = null,
) {
    val intent = Intent(context, CLDevicePcabDetailActivity::class.java)
    intent.apply {
        putExtra(IntentConstant.SN_TAG, sn)
        putExtra(IntentConstant.REGISTER_NO_TAG, registerNo)
        putExtra(IntentConstant.STATION_ID_TAG, stationId)
        // A null deviceMode is sent as -1, so the receiving screen always finds an Int extra and
        // cannot tell an omitted mode from an explicit -1.
        putExtra(IntentConstant.DEVICE_MODEL_TAG, deviceMode ?: -1)
    }
    context.startActivity(intent)
}

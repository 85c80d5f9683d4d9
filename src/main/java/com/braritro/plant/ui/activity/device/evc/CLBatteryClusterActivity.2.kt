package com.braritro.plant.ui.activity.device.evc

import android.content.Context
import android.content.Intent

import com.braritro.common.constants.IntentConstant

/**
 * Opens CLBatteryClusterActivity, passing serial, register number, station id and dongle flag as
 * extras under IntentConstant keys.
 */
fun startBatteryClusterActivity(
    context: Context,
    sn: String,
    stationId: String,
    registerNo: String,
    isConnectDongle: Boolean
) {
    val intent = Intent(context, CLBatteryClusterActivity::class.java)
    intent.putExtra(IntentConstant.SN_TAG, sn)
    intent.putExtra(IntentConstant.REGISTER_NO_TAG, registerNo)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    intent.putExtra(IntentConstant.DEVICE_IS_CONNECT_DONGLE, isConnectDongle)
    context.startActivity(intent)
}

package com.braritro.plant.ui.activity.device.evc

import android.content.Context
import android.content.Intent

import com.braritro.common.constants.IntentConstant

//电池详情 Activity
fun startEmsBatteryDetailActivity(
    context: Context,
    registerNo: String,
    stationId: String,
    sn: String,
    value: Int? = null
) {
    // Passes register number, station id and serial as extras under IntentConstant keys.
    val intent = Intent(context, CLBatteryDetailActivity::class.java)
    intent.putExtra(IntentConstant.REGISTER_NO_TAG, registerNo)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    intent.putExtra(IntentConstant.SN_TAG, sn)
    context.startActivity(intent)
}

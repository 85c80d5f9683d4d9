package com.braritro.plant.ui.activity.device.ammeter

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant

fun startDeviceAmmeterDetailActivity(context: Context, registerNo:String,stationId:String,sn:String,integer: Int?=null){
    context.startActivity(Intent(context, CLDeviceAmmeterDetailActivity::class.java)
        .apply {
            putExtra(IntentConstant.SN_TAG,sn)
            putExtra(IntentConstant.REGISTER_NO_TAG,registerNo)
            putExtra(IntentConstant.STATION_ID_TAG,stationId)
            // When no model is given, 3 is sent, so this extra is always present.
            putExtra(IntentConstant.DEVICE_MODEL_TAG,integer ?: 3)
        })
}

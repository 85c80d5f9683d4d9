package com.braritro.commonbusinesslib.plant.ui.activity

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant

/**
 * Puts the same extras as startPlantEditMasterActivity, so keep both in step; this one returns the
 * intent for the caller to launch.
 */
fun getPlantEditMaster(context: Context, reqType: Int, stationId: String): Intent {
    val intent = Intent(context, PlantEditMasterActivity::class.java)
    intent.putExtra(IntentConstant.END_USER_REQ_TYPE, reqType)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    return intent
}

fun startPlantEditMasterActivity(context: Context, reqType: Int, stationId: String) {
    val intent = Intent(context, PlantEditMasterActivity::class.java)
    intent.putExtra(IntentConstant.END_USER_REQ_TYPE, reqType)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}

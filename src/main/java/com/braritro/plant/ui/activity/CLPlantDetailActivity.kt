package com.braritro.plant.ui.activity

import android.content.Context
import android.content.Intent
import com.braritro.common.constants.IntentConstant

/**
 * Builds the launch intent separately so callers can add flags first; startCLPlantDetailActivity
 * uses it unchanged.
 */
fun getCLPlantDetailActivityIntent(
    context: Context,
    stationId: String,
    stationName: String
): Intent {
    val intent = Intent(context, CLPlantDetailActivity::class.java)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    intent.putExtra(IntentConstant.STATION_NAME_TAG, stationName)
    return intent
}

fun startCLPlantDetailActivity(
    context: Context,
    stationId: String,
    stationName: String
) {
    context.startActivity(getCLPlantDetailActivityIntent(context, stationId, stationName))
}

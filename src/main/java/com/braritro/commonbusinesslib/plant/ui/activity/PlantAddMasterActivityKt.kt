@file:JvmName("PlantAddMasterActivityKt")

package com.braritro.commonbusinesslib.plant.ui.activity

import android.content.Context
import android.content.Intent

/**
 * 启动PlantAddMasterActivity
 */
fun startPlantAddMasterActivity(context: Context) {
    Intent(context, PlantAddMasterActivity::class.java).apply {
        context.startActivity(this)
    }
}

/**
 * 获取PlantAddMasterActivity的Intent
 */
fun getPlantAddMasterIntent(context: Context): Intent =
    Intent(context, PlantAddMasterActivity::class.java)

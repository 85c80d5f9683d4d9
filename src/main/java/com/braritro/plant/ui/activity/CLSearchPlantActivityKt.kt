@file:JvmName("CLSearchPlantActivityKt")

package com.braritro.plant.ui.activity

import android.content.Context
import android.content.Intent
import com.braritro.common.util.ClickUtils

/**
 * 搜索页面
 */
fun startCLSearchPlantActivity(context: Context) {
    // Rapid repeated calls are ignored, so a quick double tap opens only one search page.
    if (ClickUtils.isDoubleClick()) return
    val intent = Intent(context, CLSearchPlantActivity::class.java) //跳入搜索
    context.startActivity(intent)
}

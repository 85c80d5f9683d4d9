@file:JvmName("CLAramDetailCauseWebActivityKt")

package com.braritro.alarm.ui.activity

import android.content.Context
import android.content.Intent

import com.braritro.common.constants.IntentConstant
import com.braritro.common.enu.CLDeviceType
import com.braritro.common.util.ClickUtils

fun startCLAramDetailCauseWebActivity(
    context: Context,
    registerNo: String?,
    sn: String?,
    deviceType: Int?,
    deviceModel: Int
) {
    // When ClickUtils reports a double click, nothing is started.
    if (ClickUtils.isDoubleClick()) {
        return
    }
    Intent(context, CLAramDetailCauseWebActivity::class.java).apply {
        // Null arguments become "" and 100, so the screen's own fallbacks never apply.
        putExtra(IntentConstant.REGISTER_NO_TAG, registerNo ?: "")
        putExtra(IntentConstant.SN_TAG, sn ?: "")
        putExtra(IntentConstant.DEVICE_TYPE_TAG, deviceType ?: CLDeviceType.DEVICE_EMS)
        putExtra(IntentConstant.DEVICE_MODEL_TAG, deviceModel)
        context.startActivity(this)
    }
}

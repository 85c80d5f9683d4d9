/*
 * Starts the add-registration, hotspot and configuration screens of the pairing flow. The screen
 * and the intent extras depend on the shared passedDeviceType and on whether
 * SLPowerUiProtocolManager holds a pairUiProtocol. Brand and model ids travel under the
 * DEVICE_BRAND_ID_DE and DEVICE_MODEL_ID_DE keys on every route that carries them, so receivers
 * read the same keys whichever method launched them. The two configuration launchers differ only
 * in the boolean flags they put in the bundle.
 */
package com.teltator.ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.teltator.link.R
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.ui.AddRegistrationNumActivity
import com.teltator.ui.ui.ConfigurationActivity
import com.teltator.ui.ui.EccEnableHotSpotsActivity
import com.teltator.ui.ui.passedDeviceType

object DEJumpUtils {

    fun goAddRegistrationNumByDeviceType(
        context: Context,
        brandId: String?,
        modelId: String?
    ) {
        // The checks run in order and each match returns. A FOUR_GENERATION_V3 device with no
        // pairUiProtocol gets only a toast, while one that has a protocol falls through to the
        // default launch at the end.
        if (passedDeviceType == DeviceType.FOUR_GENERATION_V3 && SLPowerUiProtocolManager.INSTANCE.pairUiProtocol == null) {
            ToastUtils.showMsg(context, context.resources.getString(R.string.string_pair_not_suppoert_add))
            return
        }
        // DATAHUB never reaches the default launch: it either gets the toast or its own launch,
        // then returns.
        if (passedDeviceType == DeviceType.DATAHUB) {
            if (SLPowerUiProtocolManager.INSTANCE.pairUiProtocol == null) {
                ToastUtils.showMsg(context, context.resources.getString(R.string.string_pair_not_suppoert_add))
            } else {
                val intent = Intent(context, AddRegistrationNumActivity::class.java)
                // Only this route adds the device_type extra; the default route below omits it, so
                // the receiving screen sees no device_type for other types.
                intent.putExtra("device_type", DeviceType.DATAHUB.type)
                intent.putExtra("DEVICE_BRAND_ID_DE", brandId)
                intent.putExtra("DEVICE_MODEL_ID_DE", modelId)
                context.startActivity(intent)
            }
            return
        }
        if (passedDeviceType == DeviceType.ECC_WIFI_4G_LAN) {
            // The hotspot screen gets no brand or model id.
            context.startActivity(Intent(context, EccEnableHotSpotsActivity::class.java))
            return
        }
        val intent = Intent(context, AddRegistrationNumActivity::class.java)
        intent.putExtra("DEVICE_BRAND_ID_DE", brandId)
        intent.putExtra("DEVICE_MODEL_ID_DE", modelId)
        context.startActivity(intent)
    }

    fun goConfigurationDE(activity: Activity, info: PairDeviceInfo, brandId: String? = null, modelId: String? = null) {
        val intent = Intent(activity, ConfigurationActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("PAIR_DEVICE_INFO_KEY", info)
        // This launcher marks the device as found by BLE scan and as needing an AP connection;
        // goConfigurationFromScanDE sets neither flag and puts IS_SCAN_DEVICE_DE instead.
        bundle.putBoolean("IS_BLE_SCAN_DEVICE", true)
        bundle.putBoolean("IS_NEED_AP_CONNECT", true)
        // A null id is left out of the bundle entirely, so the receiving screen finds the key
        // absent rather than holding null.
        if (brandId != null) {
            bundle.putString("DEVICE_BRAND_ID_DE", brandId)
        }
        if (modelId != null) {
            bundle.putString("DEVICE_MODEL_ID_DE", modelId)
        }
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    fun goConfigurationFromScanDE(activity: Activity, info: PairDeviceInfo, brandId: String? = null, modelId: String? = null) {
        val intent = Intent(activity, ConfigurationActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("PAIR_DEVICE_INFO_KEY", info)
        bundle.putBoolean("IS_SCAN_DEVICE_DE", true)
        if (brandId != null) {
            bundle.putString("DEVICE_BRAND_ID_DE", brandId)
        }
        if (modelId != null) {
            bundle.putString("DEVICE_MODEL_ID_DE", modelId)
        }
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}

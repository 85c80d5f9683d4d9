/*
 * Groups shared string constants in one object. Most values equal their constant names;
 * DEVICE_TYPE, PAIR_FORCE_AP_KEY and PAIR_SN_VALUE are the exceptions.
 */
package com.teltator.ui

object Constants {
    const val BLE_HAS_SCANNED_DEVICE = "BLE_HAS_SCANNED_DEVICE"
    const val DEVICE_TYPE = "device_type"
    const val NET_CONFIG_KEY = "NET_CONFIG_KEY"
    const val IS_NEED_AP_CONNECT = "IS_NEED_AP_CONNECT"
    const val IS_DE = "IS_DE"
    const val DEVICE_MAIN_TYPE_ID_DE = "DEVICE_MAIN_TYPE_ID_DE"
    const val DEVICE_BRAND_ID_DE = "DEVICE_BRAND_ID_DE"
    const val DEVICE_MODEL_ID_DE = "DEVICE_MODEL_ID_DE"
    const val DEVICE_MODEL_DE = "DEVICE_MODEL_DE"
    const val DEVICE_SN_DE = "DEVICE_SN_DE"

    const val PAIR_CONFIG_CAP_KEY = "PAIR_CONFIG_CAP_KEY"
    const val PAIR_DEVICE_INFO_KEY = "PAIR_DEVICE_INFO_KEY"
    /**
     * Its value differs from its name, so code reading this entry must use the value
     * "force_ap_current".
     */
    const val PAIR_FORCE_AP_KEY = "force_ap_current"

    const val PAIR_BUSINESS_FOREIGN = "PAIR_BUSINESS_FOREIGN"
    const val PAIR_BUSINESS_EMS_HOME = "PAIR_BUSINESS_EMS_HOME"

    const val IS_BLE_SCAN_DEVICE = "IS_BLE_SCAN_DEVICE"
    /**
     * Its value is "SN_VALUE", without the PAIR_ prefix.
     */
    const val PAIR_SN_VALUE = "SN_VALUE"
    const val IS_SCAN_DEVICE_DE = "IS_SCAN_DEVICE_DE"
}

/*
 * Static lookups turn a meter model code into a list icon and into yes/no capability flags, and
 * callers reach them through the companion because the constructor is private. Each function is
 * one when over the nullable code that ends in else, so null and unlisted codes still get a
 * defined answer. The icon falls back to the code 5 drawable, isWired falls back to true, and the
 * three support flags fall back to false.
 */
package com.braritro.devicelib.enu.cl

import com.braritro.deviceicon.R

class CLAmmeterDeviceModelUtils private constructor() {

    companion object {

        /**
         * 列表设备类型
         */
        fun getDeviceResourceId(@CLAmmeterDeviceModel model: Int?) = when (model) {
            // m3-40_双ct
            CLAmmeterDeviceModel.MODEL_BRARITRO_M3_40_DUAL_WIRED -> {
                R.drawable.cl_ammeter_m3_40_dual_wired
            }
            // m3-40_cloud
            CLAmmeterDeviceModel.MODEL_BRARITRO_M3_40_WIRED -> {
                R.drawable.cl_ammeter_m3_40_wired
            }
            // ZT无线
            CLAmmeterDeviceModel.MODEL_ZT_WIRELESS -> {
                R.drawable.cl_ammeter_zt_wireless
            }
            // ZT有线
            CLAmmeterDeviceModel.MODEL_ZT_WIRED -> {
                R.drawable.cl_ammeter_zt_wired
            }
            // janitza
            CLAmmeterDeviceModel.MODEL_JANITZA_WIRED, CLAmmeterDeviceModel.MODEL_Janitza_UMG_604 -> {
                // Codes 8 and 12 share one drawable, so both variants show the same icon.
                R.drawable.cl_ammeter_janitza
            }
            // prisma
            CLAmmeterDeviceModel.MODEL_PRISMA_WIRED -> {
                R.drawable.cl_ammeter_prisma
            }
            // ZT Dtsu666
            CLAmmeterDeviceModel.MODEL_ZT_DTSU666 -> {
                R.drawable.cl_ammeter_zt_dtsu666
            }
            // default
            else -> {
                // Codes 1, 2, 4, 6 and 7, along with null and unknown codes, land here and show
                // the same icon as code 5.
                R.drawable.cl_ammeter_zt_wireless
            }
        }

        /**
         * 是否有线
         */
        fun isWired(@CLAmmeterDeviceModel model: Int?) = when (model) {
            // aelio-wifi
            CLAmmeterDeviceModel.MODEL_AELIO_WIRELESS,
            // aelio-wifi-ct
            CLAmmeterDeviceModel.MODEL_AELIO_CT_WIRELESS,
            // zt-ps-wifi
            CLAmmeterDeviceModel.MODEL_ZT_WIRELESS-> {
                false
            }
            else -> {
                // Null and unknown codes count as wired, so isWired(null) returns true.
                true
            }
        }

        /**
         * 电表是否支持ct校验
         */
        fun isSupportCtCheck(@CLAmmeterDeviceModel model: Int?) = when (model) {
            // aelio-wifi-ct
            CLAmmeterDeviceModel.MODEL_AELIO_CT_WIRELESS,
            // aelio-wifi
            CLAmmeterDeviceModel.MODEL_AELIO_WIRELESS,
            // aelio有线
            CLAmmeterDeviceModel.MODEL_AELIO_WIRED -> {
                // CT checking is enabled only for codes 2, 4 and 6, whether wired or wireless.
                true
            }
            else -> {
                false
            }
        }

        /**
         * 有线电表是否支持CT比例设置
         */
        fun isSupportRatioSettings(@CLAmmeterDeviceModel model: Int?) = when (model) {
            // m3-40_双ct
            CLAmmeterDeviceModel.MODEL_BRARITRO_M3_40_DUAL_WIRED,
            // m3-40_cloud
            CLAmmeterDeviceModel.MODEL_BRARITRO_M3_40_WIRED -> {
                // Ratio settings apply only to codes 9 and 10, so other codes that isWired reports
                // as wired, such as 3, get false here.
                true
            }
            else -> {
                false
            }
        }

        /**
         * 支持更换wifi功能: AELIO, ZT
         */
        fun isSupportWifiModelChange(@CLAmmeterDeviceModel model: Int?) = when (model) {
            // aelio-wifi
            CLAmmeterDeviceModel.MODEL_AELIO_WIRELESS,
            // zt-ps-wifi
            CLAmmeterDeviceModel.MODEL_ZT_WIRELESS-> {
                // Wifi module change is offered for 4 and 5 but not for 6, even though isWired
                // reports all three as wireless.
                true
            }
            else -> {
                false
            }
        }

    }
}

/*
 * Maps integer device-type keys for child list items to display rules, localized names and list
 * icons. Each function is a standalone lookup on the key. The name functions read strings through
 * the application context, so that context must be ready before they run. getNameByKey and
 * getKeyByName work in opposite directions over the same twelve keys, so a name from one maps back
 * through the other as long as the localized strings differ.
 */
package com.braritro.common.util.enu

import com.braritro.common.BraritroApplication
import com.braritro.common.enu.CLDeviceType
import com.braritro.commonui.R

/**
 * 子列表的类型工具类
 */
class CLDeviceTyeUtils private constructor() {
    companion object {

        /**
         * 修改名称
         */
        fun isCLItemHasMaintenace(deviceType: Int?): Boolean {
            // Null or any type outside these three falls to else and returns true, so this is the
            // exact negation of isCLItemShowCabinet over the same three types.
            return when (deviceType) {
                CLDeviceType.DEVICE_AIR,
                CLDeviceType.DEVICE_FIRE,
                CLDeviceType.DEVICE_COLD_UNIT -> false
                else -> true
            }
        }

        /**
         * 子列表的类型判断是否还需要有下级,需要显示小箭头,
         */
        fun isCLItemShowCabinet(deviceType: Int?): Boolean {
            // Only air, fire and cold unit types get the arrow; null and every other type get
            // false.
            return when (deviceType) {
                CLDeviceType.DEVICE_AIR,
                CLDeviceType.DEVICE_FIRE,
                CLDeviceType.DEVICE_COLD_UNIT -> true
                else -> false
            }
        }

        /**
         * 判断有没有配网的设备,有需要显示状态
         * 包含配网设备add需要特殊处理
         */
        fun isCLItemHasConfigNet(deviceType: Int?, isAdd : Boolean?): Boolean {
            //需要检查的,非CN的EMS,dongle
            if(!BraritroApplication.isChinaApk() && deviceType == CLDeviceType.DEVICE_EMS && isAdd == false ){
                return true;
            }
            // isAdd must be exactly false, so null behaves like true. For example, a dongle with
            // isAdd null returns false, while an EMS with isAdd false returns true only outside
            // the China build, through the check above.
            return deviceType == CLDeviceType.DEVICE_DONGLE && isAdd == false
        }

        fun getNameByKey(type: Int?): String {
            // Keys are matched as raw numbers; a null or unlisted key, such as 7, yields an empty
            // string instead of a name.
            return when (type) {
                100 -> BraritroApplication.context.getString(R.string.string_ems)
                1 -> BraritroApplication.context.getString(R.string.string_plant_inverter)
                2 -> BraritroApplication.context.getString(R.string.string_main_house_battery)
                4 -> BraritroApplication.context.getString(R.string.string_main_house_evc)
                8-> BraritroApplication.context.getString(R.string.string_plant_switch_cabinet)
                3 -> BraritroApplication.context.getString(R.string.string_plant_electricity_meter)
                501 -> BraritroApplication.context.getString(R.string.string_air_conditioner)
                502 -> BraritroApplication.context.getString(R.string.string_alarm_fire_control)
                5 -> BraritroApplication.context.getString(R.string.string_video_monitor)
                503 -> BraritroApplication.context.getString(R.string.string_cold_unit)
                6 -> BraritroApplication.context.getString(R.string.string_rack)
                1004 -> BraritroApplication.context.getString(R.string.string_dongle)
                else -> ""
            }
        }


        /**
         * 判断item 是否包含信号资源的智能电表cl,拆分cl代替判断
         */
        fun isCLIItemNeedShowSignal(deviceType: Int?): Boolean {
            // Unlike isCLItemHasConfigNet, this ignores region and add mode: dongle and EMS always
            // return true.
            when(deviceType){
                CLDeviceType.DEVICE_DONGLE,
                CLDeviceType.DEVICE_EMS -> return true
                else -> return false
            }
        }

        /**
         * 根据名称返回类型标识
         */
        fun getKeyByName(name: String): Int? {
            return BraritroApplication.context.resources.let {
                // Branch conditions are resource strings compared by equality in order, so the
                // first match wins. Text from another locale or any unknown name returns null. For
                // example, the fire-control string gives 502.
                when (name) {
                    it.getString(R.string.string_ems) -> 100
                    it.getString(R.string.string_plant_electricity_meter) -> 3
                    it.getString(R.string.string_plant_inverter) -> 1
                    it.getString(R.string.string_main_house_battery) -> 2
                    it.getString(R.string.string_alarm_fire_control) -> 502
                    it.getString(R.string.string_air_conditioner) -> 501
                    it.getString(R.string.string_video_monitor) -> 5
                    it.getString(R.string.string_rack) -> 6
                    it.getString(R.string.string_cold_unit) -> 503
                    BraritroApplication.context.getString(R.string.string_dongle) -> 1004
                    BraritroApplication.context.getString(R.string.string_main_house_evc) -> 4
                    BraritroApplication.context.getString(R.string.string_plant_switch_cabinet) -> 8
                    else -> null
                }
            }
        }

        fun getClRvItemResourceId(devType: Int?): Int {
            // Null and unlisted types, for instance 5 or 6, fall back to the same icon as type 1.
            return when (devType) {
                100 -> R.drawable.cl_ic_item_ems
                1 -> R.drawable.cl_ic_item_pcs
                2 -> R.drawable.cl_ic_item_evc
                3 -> R.drawable.cl_ic_item_ammeter
                501 -> R.drawable.cl_ic_item_air
                502 -> R.drawable.cl_ic_item_fire
                503 -> R.drawable.cl_ic_item_unit_code
                1004 -> R.drawable.cl_ic_item_dongle
                4 -> R.drawable.cl_ic_item_charging
                8 -> R.drawable.cl_ic_item_pcab
                else -> R.drawable.cl_ic_item_pcs
            }
        }
    }
}

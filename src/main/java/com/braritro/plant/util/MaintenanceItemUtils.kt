/*
 * Turns a localized maintenance label into the display text for it, taken from a
 * GetMaintenanceRes. getValueByTitle compares the label with string resources read from the
 * application context, so callers must build labels from the same resources and locale. Any other
 * label yields "--". Missing fields become a placeholder: "--" for the earlier fields and "-" for
 * the later ones.
 */
package com.braritro.plant.util

import com.braritro.common.BraritroApplication
import com.braritro.common.manager.DataConvertManager
import com.braritro.commonui.R
import com.braritro.plant.enu.AmmeterTypeUtils
import com.braritro.plant.net.res.GetMaintenanceRes

/**
 * The class holds no state, and its one function lives in the companion object, so callers use
 * MaintenanceItemUtils.getValueByTitle.
 */
class MaintenanceItemUtils {

    companion object {

        /**
         * name must equal the translated label exactly, so a label with extra spaces or in a
         * different language falls through to else.
         */
        fun getValueByTitle(name : String,res : GetMaintenanceRes) : String{
            // Branch conditions are evaluated top to bottom, and each one reads its resource
            // string. The first equal one wins, so if two resources share the same text in a
            // locale, the later branch is never reached.
            return when (name) {
                //额定功率
                BraritroApplication.context.resources.getString(R.string.string_plant_rated_power) ->{
                    "${DataConvertManager.getConvertPowerDataWithDefault(res.ratedPower?.toDouble())}${DataConvertManager.getConvertKwUnit(res.ratedPower?.toDouble())}"
                }

                //固件版本  型号版本   软件版本号   机型版本号
                BraritroApplication.context.resources.getString(R.string.string_plant_firmware_version),
                BraritroApplication.context.resources.getString(R.string.string_plant_model_version),
                BraritroApplication.context.resources.getString(R.string.string_plant_software_version_number),
                BraritroApplication.context.resources.getString(R.string.string_plant_machine_version) ->{
                    // Four different labels all show the single versionName field.
                    res.versionName ?: "--"
                }

                //ARM版本
                BraritroApplication.context.resources.getString(R.string.string_plant_arm_verison) ->{
                    res.armVersion ?: "--"
                }

                //DSP版本
                BraritroApplication.context.resources.getString(R.string.string_plant_dsp_version) ->{
                    res.dspVersion ?: "--"
                }

                //副DSP版本
                BraritroApplication.context.resources.getString(R.string.string_plant_sub_dsp_version) ->{
                    res.subDspVersion ?: "--"
                }

                //连接类型
                BraritroApplication.context.resources.getString(R.string.string_plant_connect_type) ->{
                    res.protocolTypeName ?: "--"
                }

                //IP地址
                BraritroApplication.context.resources.getString(R.string.string_plant_ip_address) ->{
                    res.tcpAddress ?: "--"
                }

                //串口
                BraritroApplication.context.resources.getString(R.string.string_plant_serial_port) ->{
                   res.serialNum ?: "--"
                }

                //串口地址
                BraritroApplication.context.resources.getString(R.string.string_plant_serial_port_address) ->{
                    // slaveNum, and deviceCount further down, are not strings, so they are
                    // converted with toString, and only null gets the placeholder.
                    res.slaveNum?.toString() ?: "--"
                }

                //连接的Dongle SN
                BraritroApplication.context.resources.getString(R.string.string_plant_connect_dongle_sn) ->{
                    // registerNo feeds three labels: connect_dongle_sn, connect_ems_register_no
                    // and register_no. Only this one falls back to "--"; the other two use "-".
                    res.registerNo ?: "--"
                }

                //接入时间
                BraritroApplication.context.resources.getString(R.string.string_plant_access_time) ->{
                    // onlineTimeTz is shown as received, with no date formatting in this function.
                    res.onlineTimeTz ?: "-"
                }

                //智能网关注册码
                BraritroApplication.context.resources.getString(R.string.string_plant_connect_ems_register_no) ->{
                    res.registerNo?: "-"
                }

                //逆变器注册号
                BraritroApplication.context.resources.getString(R.string.string_plant_register_no) ->{
                    res.registerNo?: "-"
                }

                //电表类型
                BraritroApplication.context.resources.getString(R.string.string_plant_connect_ammeter_type) ->{
                    // The text comes from AmmeterTypeUtils for the raw meterPositionFlag, and this
                    // function applies no placeholder of its own.
                    AmmeterTypeUtils.getNameByKey(res.meterPositionFlag)
                }

                //无线采集模块版本
                BraritroApplication.context.resources.getString(R.string.string_plant_wibr_module_power_version) ->{
                    res.meterWiBRVersion ?: "-"
                }

                //无线AP模块SN
                BraritroApplication.context.resources.getString(R.string.string_plant_ammeter_ap_module_sn) ->{
                    res.meterWiAPSn ?: "-"
                }

                //无线STA模块sn
                BraritroApplication.context.resources.getString(R.string.string_plant_ammeter_sta_module_sn) ->{
                    res.meterWiStaSn ?: "-"
                }

                //跟随设备数量
                BraritroApplication.context.resources.getString(R.string.string_plant_follower_device_number) ->{
                    res.deviceCount?.toString() ?: "-"
                }

                //电网状态
                BraritroApplication.context.resources.getString(R.string.string_plant_grid_status) ->{
                    res.masterSlaveName ?: "-"
                }

                //硬件版本号
                BraritroApplication.context.resources.getString(R.string.string_plant_hardware_version) ->{
                    res.hardVersionName ?: "-"
                }

                //设备版本号
                BraritroApplication.context.resources.getString(R.string.string_plant_device_version) ->{
                    res.deviceVersion ?: "-"
                }

                //工作模式
                BraritroApplication.context.resources.getString(R.string.string_plant_work_mode) ->{
                    res.workModeName ?: "-"
                }

                //串组功率
                BraritroApplication.context.resources.getString(R.string.string_plant_total_string_power) ->{
                    "todo"
                }

                else ->{
                    "--"
                }
            }
        }
    }

}

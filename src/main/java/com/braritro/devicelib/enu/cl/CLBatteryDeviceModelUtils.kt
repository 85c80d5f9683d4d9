/*
 * Picks a battery pack drawable from a model code and a view status. The outer when chooses the
 * image family by model: codes 2 and 145 have their own sets, and every other model, including 1,
 * 163 and null, uses the default family. The inner when then picks the status variant. Each inner
 * when ends in else, so any status outside the six constants yields the plain pack image for that
 * family.
 */
package com.braritro.devicelib.enu.cl

import com.braritro.deviceicon.R

class CLBatteryDeviceModelUtils private constructor() {

    companion object {

        /**
         * 列表设备类型
         */
        fun getResourceId(model: @CLBatteryDeviceModel Int?, status: @CLBatteryDeviceViewStatus Int) = when (model) {

            CLBatteryDeviceModel.TB_HR522 -> {
                // HR522系列电池包图片
                when (status) {
                    // For example, model 2 with status 1 returns the main variant of this family,
                    // while status 4 or an unknown value such as 0 returns the plain pack.
                    CLBatteryDeviceViewStatus.TB_MAIN -> R.drawable.cl_unicode_pack_main
                    CLBatteryDeviceViewStatus.TB_SELECT -> R.drawable.cl_unicode_pack_select
                    CLBatteryDeviceViewStatus.TB_EMPTY -> R.drawable.cl_unicode_pack_empty
                    CLBatteryDeviceViewStatus.TB_ALARM -> R.drawable.cl_unicode_pack_alarm
                    CLBatteryDeviceViewStatus.TB_OFFLINE -> R.drawable.cl_unicode_pack_offline

                    //非使用状态下，均显示空容量电池包图片
                    CLBatteryDeviceViewStatus.TB_NORMAL -> R.drawable.cl_unicode_pack

                    else -> R.drawable.cl_unicode_pack
                }
            }

            CLBatteryDeviceModel.TSYS_HS51 -> {
                // HS51系列电池包图片
                when (status) {
                    CLBatteryDeviceViewStatus.TB_MAIN -> R.drawable.cl_hs51_pack_main
                    CLBatteryDeviceViewStatus.TB_SELECT -> R.drawable.cl_hs51_pack_select
                    // In this family status 2 maps to the plain pack image, the same drawable as
                    // status 4 and the fallback, while the other two families have a separate
                    // empty image.
                    CLBatteryDeviceViewStatus.TB_EMPTY -> R.drawable.cl_hs51_pack
                    CLBatteryDeviceViewStatus.TB_ALARM -> R.drawable.cl_hs51_pack_alarm
                    CLBatteryDeviceViewStatus.TB_OFFLINE -> R.drawable.cl_hs51_pack_offline

                    //非使用状态下，均显示空容量电池包图片
                    CLBatteryDeviceViewStatus.TB_NORMAL -> R.drawable.cl_hs51_pack

                    else -> R.drawable.cl_hs51_pack
                }
            }

            else -> {
                // 默认HR140系列电池包
                when (status) {
                    // Model 163 has no branch of its own, so it shares this default family with
                    // model 1.
                    CLBatteryDeviceViewStatus.TB_MAIN -> R.drawable.cl_battery_pack_main
                    CLBatteryDeviceViewStatus.TB_SELECT -> R.drawable.cl_battery_pack_select
                    CLBatteryDeviceViewStatus.TB_EMPTY -> R.drawable.cl_battery_pack_empty
                    CLBatteryDeviceViewStatus.TB_ALARM -> R.drawable.cl_battery_pack_alarm
                    CLBatteryDeviceViewStatus.TB_OFFLINE -> R.drawable.cl_battery_pack_offline

                    //非使用状态下，均显示空容量电池包图片
                    CLBatteryDeviceViewStatus.TB_NORMAL -> R.drawable.cl_battery_pack

                    else -> R.drawable.cl_battery_pack
                }
            }

        }

    }

}

/*
 * Yes/no checks on an EMS model code, each one a when with a default branch.
 */
package com.braritro.devicelib.enu.cl

class CLEmsDeviceModelUtils private constructor() {

    companion object {

        /**
         * 是否EMS100
         */
        fun isEms100(model: @CLEmsDeviceModel Int?) = when (model) {
            // Only code 3 is excluded, so null and unknown codes count as EMS100: isEms100(null)
            // is true while isPro(null) is false.
            CLEmsDeviceModel.EMS_PRO -> {
                false
            }
            else -> {
                true
            }
        }
        
        /**
         * 是否展示设备编号
         */
        fun isShowDeviceNum(model: @CLEmsDeviceModel Int?) = when (model) {
            // Only code 1 shows a device number, while 2, 3 and null do not.
            CLEmsDeviceModel.EMS_100_GRID -> {
                true
            }
            else -> {
                false
            }
        }

        /**
         * 是否EMS PRO
         */
        fun isPro(model: @CLEmsDeviceModel Int?) = when (model) {
            CLEmsDeviceModel.EMS_PRO -> {
                true
            }
            else -> {
                false
            }
        }

    }
}

/*
 * Maps a charger model code to its list icon.
 */
package com.braritro.devicelib.enu.cl

import com.braritro.deviceicon.R

class CLEvcModelUtils private constructor() {

    companion object {

        /**
         * 列表设备类型
         */
        fun getDeviceResourceId(@CLEvcModel model: Int?) = when (model) {
            // Only 801 gets the DC icon, and 1, 2, null and unknown codes all get the other one.
            CLEvcModel.MODEL_DC_Charger -> {
                R.drawable.cl_ev_dc
            }
            else -> {
                R.drawable.cl_ev_ac1
            }
        }



    }
}

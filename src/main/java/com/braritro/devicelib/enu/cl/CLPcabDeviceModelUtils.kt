/*
 * Returns one fixed drawable whatever machine version, including null, is passed.
 */
package com.braritro.devicelib.enu.cl

import com.braritro.deviceicon.R

class CLPcabDeviceModelUtils private constructor() {

    companion object {

        fun getDeviceResourceId(machineVersion: Int?): Int {
            return R.drawable.cl_pcab
        }
    }
}

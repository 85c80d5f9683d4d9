/*
 * Maps an inverter machine version number to a device drawable and to a set of yes/no capability
 * flags, all as stateless companion functions on a class that cannot be instantiated.
 * getResourceId and isSupportConfig both consult isAELIO first, so the AELIO value set takes
 * priority over the plain version table.
 */
package com.braritro.devicelib.enu.cl

import com.braritro.deviceicon.R

class CLInverterDeviceModelUtils private constructor() {

    companion object {

        fun getResourceId(machineVersion: Int?): Int {
            // Versions 1, 31 and 42 return here, before the table below is consulted.
            if (isAELIO(machineVersion)) {
                return R.drawable.cl_interver_x3_aelio_50
            }
            // Null and any version not listed fall to the else branch and share the drawable of
            // version 2; versions 3 and 4 also share one image.
            return when (machineVersion) {
                2 -> R.drawable.cl_interver_x3_trene_100ki
                3 -> R.drawable.cl_interver_x3_trene_100k
                4 -> R.drawable.cl_interver_x3_trene_100k
                16 -> R.drawable.cl_interver_x3_pro_g2
                104 -> R.drawable.cl_interver_x3_grand
                105 -> R.drawable.cl_interver_x3_forth_plus
                100 -> R.drawable.cl_interver_x3_forth
                101 -> R.drawable.cl_interver_x3_mega_g2
                25, 43 -> R.drawable.cl_interver_x3_ultra
                else -> R.drawable.cl_interver_x3_trene_100ki
            }
        }

        fun isGrid(machineVersion: Int?): Boolean {
            return machineVersion == 105 || machineVersion == 104 || machineVersion == 100 || machineVersion == 101 || machineVersion == 16
        }

        fun isSupportMachineVersion(machineVersion: Int?): Boolean {
            return machineVersion == 100 || machineVersion == 101 || machineVersion == 3 || machineVersion == 4
        }

        fun isSupportConfig(machineVersion: Int?): Boolean {
            // True for the five isGrid versions plus the three isAELIO versions; null matches
            // neither check and returns false, as it does in every predicate here.
            if (isGrid(machineVersion)) {
                return true
            }
            if (isAELIO(machineVersion)) {
                return true
            }
            return false
        }


        fun isPcs(machineVersion: Int?): Boolean {
            return machineVersion == 3 || machineVersion == 4
        }

        fun isSupportSystemSwitch(machineVersion: Int?): Boolean {
            // Versions 3 and 4 are the isPcs values; 1 and 31 are two of the three isAELIO values,
            // while 42 is not included.
            return machineVersion == 3 || machineVersion == 4 || machineVersion == 1 || machineVersion == 31
        }

        fun isSupportTowMethod(machineVersion: Int?): Boolean {
            return machineVersion == 101 || machineVersion == 100 || machineVersion == 105
        }

        fun isAELIO(machineVersion: Int?): Boolean {
            return machineVersion == 1 || machineVersion == 31 || machineVersion == 42
        }
    }
}

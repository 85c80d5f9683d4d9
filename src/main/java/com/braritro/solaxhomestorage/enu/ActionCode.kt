/*
 * Holds action codes as string constants, each equal to its own name. It lists no allowed values,
 * so lint cannot check uses against it.
 */
package com.braritro.solaxhomestorage.enu

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class ActionCode {
    companion object {
        const val BMS_CHARGE = "BMS_CHARGE"
        const val BMS_DISCHARGE = "BMS_DISCHARGE"
        const val WORK_MODE = "WORK_MODE"
        const val SYSTEM_SWITCH = "SYSTEM_SWITCH"
        const val POWER_CTRL = "POWER_CTRL"
        const val POWER_CTRL_ZERO = "POWER_CTRL_ZERO"
    }
}

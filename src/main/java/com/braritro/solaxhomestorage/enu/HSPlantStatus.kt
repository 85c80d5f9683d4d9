package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    HSPlantStatus.offLine,
    HSPlantStatus.onLine,
    HSPlantStatus.emergencyAlarms,
    HSPlantStatus.generalAlarms,
    HSPlantStatus.construction
)
annotation class HSPlantStatus {
    /**
     * offLine is 0, so an unset Int reads as offline.
     */
    companion object {
        //states:the plant is offLine
        const val offLine = 0

        //states:the plant is onLine
        const val onLine = 1

        //states:the plant is have emergencyAlarms
        const val emergencyAlarms = 2

        //states:the plant is have generalAlarms
        const val generalAlarms = 3

        //states:the plant is construction
        const val construction = 4
    }
}

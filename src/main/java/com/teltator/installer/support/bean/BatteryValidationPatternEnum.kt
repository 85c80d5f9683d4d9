/*
 * Holds the serial-number pattern for each device type: 14 letters or digits, where the fifth
 * character is c/C only for a parallel box.
 */
package com.teltator.installer.support.bean

enum class BatteryValidationPatternEnum(val type: String, val pattern: String) {
    BATTERY("BATTERY", "^[a-zA-Z0-9]{4}[a-bd-zA-BD-Z0-9][a-zA-Z0-9]{9}$"),//电池
    BATTERY_PARALLEL_BOX("BATTERY_PARALLEL_BOX", "^[a-zA-Z0-9]{4}[cC][a-zA-Z0-9]{9}$")//电池并联箱
    ;

    companion object {
        fun getPattern(type: String): String {
            val temp = values().find { it.type == type }
            // An unknown type gets an empty pattern rather than null.
            return if (temp != null) temp.pattern else ""
        }
    }
}

package com.braritro.solaxhomestorage.enu

import androidx.annotation.StringDef

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    SceneCode.SITE_MODE,
    SceneCode.RESERVE_MODE,
    SceneCode.DEVICE_MODE,
    SceneCode.CUSTOM,
    SceneCode.DISASTER_WARNING_JAPAN,
    SceneCode.DISASTER_WARNING_USA,
    SceneCode.DYNAMIC_ELECTRICITY_PRICES,
    SceneCode.SOUTH_AFRICA_POWER_OUTAGE_PLAN,
    SceneCode.NAGATIVE_ELECTRICITY_PRICES
)
annotation class SceneCode {
    /**
     * Names and values differ: RESERVE_MODE is "RSV_MODE", so use the constant, not the name
     * written as a string.
     */
    companion object {
        //Site Mode
        const val SITE_MODE = "SITE_MODE"

        //Reserve Mode
        const val RESERVE_MODE = "RSV_MODE"

        //Device Mode
        const val DEVICE_MODE = "DEVICE_MODE"

        //Custom Mode
        const val CUSTOM = "CUSTOM"

        // Japan Disaster Warning Scenario
        const val DISASTER_WARNING_JAPAN = "HA_JP"

        // USA Disaster Warning Scenario
        const val DISASTER_WARNING_USA = "HA_US"

        // Dynamic Electricity Prices Scenario
        const val DYNAMIC_ELECTRICITY_PRICES = "DEPT"

        // South Africa Power Outage Plan Scenario
        const val SOUTH_AFRICA_POWER_OUTAGE_PLAN = "SAPOP"

        // Negative Electricity Prices Scenario
        const val NAGATIVE_ELECTRICITY_PRICES = "NEG"
    }
}

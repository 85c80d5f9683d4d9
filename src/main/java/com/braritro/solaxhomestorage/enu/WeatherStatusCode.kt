/*
 * Weather conditions as ints 1 to 5, checked by lint where WeatherStatusCode annotates a value.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    WeatherStatusCode.WEATHER_SUN,
    WeatherStatusCode.WEATHER_CLOUD,
    WeatherStatusCode.WEATHER_RAIN,
    WeatherStatusCode.WEATHER_SNOW,
    WeatherStatusCode.WEATHER_OTHER
)
/**
 * Zero is not a member, so a default or missing int of 0 matches no constant and lint flags it as
 * a literal.
 */
annotation class WeatherStatusCode {
    companion object {
        //sun
        const val WEATHER_SUN = 1

        //cloud
        const val WEATHER_CLOUD = 2

        //rain
        const val WEATHER_RAIN = 3

        //snow
        const val WEATHER_SNOW = 4

        //other
        const val WEATHER_OTHER = 5
    }
}

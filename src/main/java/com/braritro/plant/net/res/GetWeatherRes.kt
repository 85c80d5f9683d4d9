/*
 * Holds weather fields where icon is required and non-null, while temperature and weather default
 * to null.
 */
package com.braritro.plant.net.res

data class GetWeatherRes(
    val icon: String,
    val temperature: String? = null,
    val weather: String? = null
)

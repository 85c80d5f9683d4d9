/*
 * Holds optional area and country codes alongside required latitude and longitude strings.
 */
package com.braritro.plant.net.req

data class GetWeatherReq(
    val areaCode: String?,
    val countryCode: String?,
    val lat: String,
    val lon: String
)

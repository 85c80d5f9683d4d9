/*
 * Response model for one city, with an optional code and name.
 */
package com.braritro.common.data.net.res

data class City(
    val cityCode: String? = null,
    val cityName: String? = null
)

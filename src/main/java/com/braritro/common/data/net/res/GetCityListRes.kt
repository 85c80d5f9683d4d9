/*
 * Wraps the city list returned by the server; may be null.
 */
package com.braritro.common.data.net.res

data class GetCityListRes(
    val list: List<City>? = null
)

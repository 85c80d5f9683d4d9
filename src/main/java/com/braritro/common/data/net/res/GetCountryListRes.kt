/*
 * Wraps the country list returned by the server; may be null.
 */
package com.braritro.common.data.net.res

data class GetCountryListRes(
    val list: List<Country>? = null
)

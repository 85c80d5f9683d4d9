/*
 * Wraps the Timezone list from the server; the list may be null.
 */
package com.braritro.common.data.net.res

data class GetTimeZoneRes(
    val list: List<Timezone>? = null
)

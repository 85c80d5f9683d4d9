/*
 * Data class holding one site id string, with a default so it can be built without arguments.
 */
package com.braritro.solaxhomestorage.net.ws.req

data class WsMsgFlowChartData(
    val siteId: String = ""
)

/*
 * Builds a WebSocket message that, with default arguments, carries type 1, version 6 and the START
 * command with no data payload.
 */
package com.braritro.solaxhomestorage.net.req

import com.braritro.solaxhomestorage.net.ws.req.IWsMessage
import com.braritro.solaxhomestorage.net.ws.req.WsMsgFlowChartData

data class WsMsgStartFlowChart(
    val type: Int = WsMsgFlushChartType,
    val version: Int = WsMsgVersion,
    val data: WsMsgFlowChartData? = null,
    val command: String = "START",
) : IWsMessage {
    companion object {
        const val WsMsgFlushChartType = 1
        const val WsMsgVersion = 6
    }
}

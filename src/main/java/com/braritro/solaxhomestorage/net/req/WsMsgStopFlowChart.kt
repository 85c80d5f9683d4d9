/*
 * Builds a message whose command defaults to STOP, with type 1, version 5 and no data by default;
 * it implements IWsMessage.
 */
package com.braritro.solaxhomestorage.net.req

import com.braritro.solaxhomestorage.net.ws.req.IWsMessage
import com.braritro.solaxhomestorage.net.ws.req.WsMsgFlowChartData

data class WsMsgStopFlowChart(
    val type: Int = WsMsgStopFlowChart.WsMsgFlushChartType,
    val version: Int = WsMsgStopFlowChart.WsMsgVersion,
    val data: WsMsgFlowChartData? = null,
    val command: String = "STOP"
) : IWsMessage {

    /**
     * These constants supply the type and version defaults, and callers can override either one.
     */
    companion object {
        const val WsMsgVersion = 5

        const val WsMsgFlushChartType = 1
    }
}

/*
 * Holds the parameters of one analysis-graph request and has no behavior of its own.
 */
package com.teltator.installer.data.network.req

data class AnalysisGraphReq(
    val curveCodeList: List<String>,
    val moduleType: Int,
    val siteId: String,
    val sn: String,
    val time: String,
    val type: Int,
    val userId: String,
)

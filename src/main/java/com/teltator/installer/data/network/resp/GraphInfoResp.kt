package com.teltator.installer.data.network.resp

/**
 * @fileName    GraphInfoResp
 *
 */
data class GraphInfoResp(
    val code: String,
    val name: String,
    val value: String
)

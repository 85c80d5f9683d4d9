/*
 * Pairs a list of alarm records with the paging counts around it.
 */
package com.teltator.installer.data.network.resp

data class CommercialAlarmListResp(
    val current: Int,
    val pages: Int,
    val records: List<CommercialAlarmListRecord>,
    val size: Int,
    val total: Int
)

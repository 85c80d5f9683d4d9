/*
 * Pairs a price with its start and end times, all strings that default to empty.
 */
package com.teltator.installer.data.network.req

data class ElecPrice(
    val price: String = "",
    val timeEnd: String = "",
    val timeStart: String = ""
)

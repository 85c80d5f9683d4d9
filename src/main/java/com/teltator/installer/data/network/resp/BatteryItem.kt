/*
 * Java-serializable pair of nullable sn and installTime strings for one battery entry.
 */
package com.teltator.installer.data.network.resp

import java.io.Serializable

data class BatteryItem(
    val sn: String?,
    val installTime: String?,
) : Serializable

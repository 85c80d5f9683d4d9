/*
 * Holds one optional station identifier, which is null when not supplied.
 */
package com.braritro.remoteweb.household.bean

data class JSAlarmSettingBean(
    val stationId: String? = null
)

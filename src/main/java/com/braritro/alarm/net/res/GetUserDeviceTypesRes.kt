/*
 * Holds the list of integer device type codes returned for a user.
 */
package com.braritro.alarm.net.res

data class GetUserDeviceTypesRes(
    val deviceTypes: List<Int>
)

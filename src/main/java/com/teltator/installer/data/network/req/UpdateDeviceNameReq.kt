/*
 * Immutable data class that pairs a device sn with a name.
 */
package com.teltator.installer.data.network.req

data class UpdateDeviceNameReq(val sn: String,
                               val name: String)

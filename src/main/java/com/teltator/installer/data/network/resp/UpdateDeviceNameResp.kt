/*
 * Carries only a non-null Boolean flag for the device-name update.
 */
package com.teltator.installer.data.network.resp

data class UpdateDeviceNameResp(
    val flag: Boolean
)

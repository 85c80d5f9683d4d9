/*
 * Adds a device type name and numeric code to the inherited device attributes.
 */
package com.teltator.installer.data.network.resp

data class DatahubRecordsResp(
    val deviceType: String,
    val deviceTypeCode: Int,
    val blank: String? = ""
) : DeviceAttributes()

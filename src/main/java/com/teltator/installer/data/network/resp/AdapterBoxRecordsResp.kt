/*
 * Holds one device record; each nullable field defaults to an empty string, zero or false when
 * omitted.
 */
package com.teltator.installer.data.network.resp

data class AdapterBoxRecordsResp(
    val deviceType: String? = "",
    val userId: String? = "",
    val deviceTypeCode: Int? = 0,
    val isSelfCheck: Boolean? = false,
    val accessTime: String? = "",
    val status: String? = ""
) : DeviceAttributes()

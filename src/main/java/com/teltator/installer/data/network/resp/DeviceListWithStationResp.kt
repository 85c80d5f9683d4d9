/*
 * One page of device records with paging counts; records may be null.
 */
package com.teltator.installer.data.network.resp

class DeviceListWithStationResp(
    val total: Int,
    val current: Int,
    val pages: Int,
    val size: Int,

    val records : List<DeviceInfoResp>? = null,
)

/*
 * Holds one device's pairing state; sn and deviceType are fixed, while the status, step progress,
 * retry flags, error and configs change in place.
 */
package com.teltator.ui.bean

import com.teltator.ui.protocol.enums.DeviceType

data class DeviceConnectItemBean(
    val sn: String?,
    var statusStr: String,
    var steps: Int, //当前配网进度
    var isNeedRetry: Boolean,
    var isSupportRetry: Boolean,
    var errorBean: PairErrorBean?,
    val deviceType: DeviceType?,
    var wifiConfig: PairWifiConfig?,
    var forthGenerationConfigBean: ForthGenerationConfigBean?
)

/*
 * Holds the sn, device type, pair status and pair-config capability of one device; all four fields
 * are mutable, nullable and default to null, so a partly filled result can exist.
 */
package com.teltator.ui.protocol.bean

import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus

data class ResultDeviceInfo(
    var sn: String? = null,
    var deviceType: DeviceType? = null,
    var pairStatus: PairStatus? = null,
    var pairConfigCap: PairConfigCap? = null
)

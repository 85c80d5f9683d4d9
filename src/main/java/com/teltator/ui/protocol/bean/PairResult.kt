/*
 * Mutable record of one pairing outcome, passed to IPairResultProtocol's success and cancel
 * callbacks; only the pairing mode is required, and the other fields default to null.
 */
package com.teltator.ui.protocol.bean

import com.braritro.baselib.utils.GsonUtil
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.protocol.enums.PairStatus

data class PairResult(
    var pairModel: PairingModeEnum,
    var sn: String? = null,
    var deviceType: DeviceType? = null,
    var pairStatus: PairStatus? = null,
    var pairConfigCap: PairConfigCap? = null,
    var brandId: String? = null,
    var modelId: String? = null,
) {
    override fun toString(): String {
        return "PairResult(pairModel=${pairModel}, sn=${sn}, deviceType=${deviceType}, pairStatus=${pairStatus}, pairConfigCap=${pairConfigCap}, brandId=${brandId}, modelId=${modelId})"
    }

}

/**
 * Delegates to GsonUtil, so the JSON shape follows its settings and the property names above.
 */
fun PairResult.toJsonString():String {
    return GsonUtil.toJsonString(this)
}

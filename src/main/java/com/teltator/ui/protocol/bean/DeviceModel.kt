/*
 * Immutable, Serializable description of a device's type, communication and pairing-config
 * capabilities, plus optional integer type and model ids; the defaults describe an unknown WiFi
 * device.
 */
package com.teltator.ui.protocol.bean

import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.PairConfigCap
import java.io.Serializable

data class DeviceModel(
    val deviceType: DeviceType = DeviceType.UNKNOWN,
    val communicationCap: CommunicationCap = CommunicationCap.WIFI,
    val pairConfigCap: PairConfigCap = PairConfigCap.UNKNOWN,

    val typeId: Int? = null,
    val modelId: Int? = null,

    val isDe: Boolean = false
) : Serializable {

    /**
     * Being Serializable lets PairDeviceInfo write this model into a Parcel as one value.
     */
    override fun toString(): String {
        return "DeviceModel(deviceType=${deviceType}, communicationCap=${communicationCap}, pairConfigCap=${pairConfigCap}, typeId=${typeId}, modelId=${modelId}, isDe=${isDe})"
    }

}

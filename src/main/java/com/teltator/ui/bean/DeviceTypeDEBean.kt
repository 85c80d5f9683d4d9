/*
 * Holds a device type's name, image, main type and an optional model id, which defaults to null.
 */
package com.teltator.ui.bean

import com.teltator.ui.protocol.enums.DeviceMainType

data class DeviceTypeDEBean(
    val name: String,
    val image: Int,
    val typeId: DeviceMainType,
    val modelId: String? = null
)

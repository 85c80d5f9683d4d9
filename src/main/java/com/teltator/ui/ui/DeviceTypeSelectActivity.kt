package com.teltator.ui.ui

import com.teltator.ui.protocol.enums.DeviceType

/**
 * Top-level mutable state shared across the package. It stays UNKNOWN until something assigns it.
 */
var passedDeviceType: DeviceType = DeviceType.UNKNOWN
var isForeignLogic: Boolean = true

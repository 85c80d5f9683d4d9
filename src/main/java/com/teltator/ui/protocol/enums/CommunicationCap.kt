package com.teltator.ui.protocol.enums

/**
 * How the app reaches the device to set it up: its Wi-Fi access point only, or BLE as well.
 */
enum class CommunicationCap {
    WIFI, BLE_WIFI
}

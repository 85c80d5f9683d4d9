package com.teltator.ui.enums

/**
 * Which way a pairing run goes (Wi-Fi access point or BLE) and whether it has reached the device.
 */
enum class PairTypeStatusEnum {
    WIFI_PAIRING, WIFI_PAIRED, BLE_PARING, BLE_PAIRED
}

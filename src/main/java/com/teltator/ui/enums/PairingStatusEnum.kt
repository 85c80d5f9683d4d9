package com.teltator.ui.enums

/**
 * The steps of a pairing run, held and passed as ordinals.
 */
enum class PairingStatusEnum {
    PAIRING_WAIT_TO_START,
    PAIRING_AP_CONNECTING,
    PAIRING_BLE_CONNECTING,
    PAIRING_DEVICE_CHECKING,
    PAIRING_WIFI_CONNECTING,
    PAIRING_CLOUD_CONNECTING,
    PAIRING_SUCCESS,
    PAIRING_FAILED
}

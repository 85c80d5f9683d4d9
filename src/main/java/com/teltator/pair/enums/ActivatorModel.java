package com.teltator.pair.enums;

/**
 * How the device is put on the network: over its own access point (Wi-Fi, LAN, 4G) or over BLE.
 */
public enum ActivatorModel {
    TYPE_WIFI,
    TYPE_LAN,
    TYPE_4G,
    TYPE_BLE_WIFI,
    TYPE_BLE_LAN,
    TYPE_BLE_4G
}

package com.teltator.pair.enums;

/**
 * The network a configuration sent in access-point mode sets up.
 */
public enum ConfigType {
    TYPE_WIFI,
    TYPE_LAN,
    TYPE_4G
}

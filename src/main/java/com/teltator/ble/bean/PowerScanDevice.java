/*
 * Serializable holder for one scanned device, with public fields that callers read and write
 * directly.
 */
package com.teltator.ble.bean;

import java.io.Serializable;

/**
 * 扫描到的蓝牙设备bean
 */
public class PowerScanDevice implements Serializable {

    public String name;
    public String sn;
    public String mac;
    public String uuid;
    public int version;
    public int deviceType;

    public PowerScanDevice() {
    }

    /**
     * uuid is not set by this constructor and stays null unless assigned later.
     */
    public PowerScanDevice(String name, String sn, String mac, int version, int deviceType) {
        this.name = name;
        this.sn = sn;
        this.mac = mac;
        this.version = version;
        this.deviceType = deviceType;
    }

    /**
     * The numeric fields are also wrapped in single quotes, so version 3 prints as version='3'.
     */
    @Override
    public String toString() {
        return "PowerScanDevice{" +
                "name='" + name + '\'' +
                ", sn='" + sn + '\'' +
                ", mac='" + mac + '\'' +
                ", uuid='" + uuid + '\'' +
                ", version='" + version + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}

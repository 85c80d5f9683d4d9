/*
 * Mutable parameter bag holding a PowerScanDevice, a targetSn string, a scan time and the
 * dependentOnDeviceReply flag, each set and read through plain accessors with no checks between
 * them.
 */
package com.teltator.pair.model.bean;

import com.teltator.ble.bean.PowerScanDevice;

public class BleParams {

    private PowerScanDevice powerScanDevice;
    /**
     * Defaults to false, and only setDependentOnDeviceReply changes it.
     */
    private boolean         dependentOnDeviceReply = false;
    /**
     * Defaults to -1 until setScanTime is called.
     */
    private long            scanTime               = -1;

    /**
     * Has no initializer, so getTargetSn returns null until setTargetSn runs.
     */
    private String targetSn;

    public PowerScanDevice getPowerScanDevice() {
        return powerScanDevice;
    }

    public long getScanTime() {
        return scanTime;
    }

    public String getTargetSn() {
        return targetSn;
    }

    public boolean isDependentOnDeviceReply() {
        return dependentOnDeviceReply;
    }

    public void setDependentOnDeviceReply(boolean dependentOnDeviceReply) {
        this.dependentOnDeviceReply = dependentOnDeviceReply;
    }

    public void setPowerScanDevice(PowerScanDevice powerScanDevice) {
        this.powerScanDevice = powerScanDevice;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }

    public void setTargetSn(String targetSn) {
        this.targetSn = targetSn;
    }
}

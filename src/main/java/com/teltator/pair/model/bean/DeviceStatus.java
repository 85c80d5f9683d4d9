package com.teltator.pair.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The pairing state the device reports: its work mode ("0" Wi-Fi, "1" 4G, "3" LAN) and "1" for
 * each stage reached (inverter answered, router joined, MQTT up). The device names its work mode
 * "WorkMode", which is how ActivatorWorker tells the two protocols apart.
 */
public class DeviceStatus {
    @SerializedName("WorkMode")
    private String workMode;
    private String inverter;
    private String router;
    private String mqtt;

    public String getWorkMode() { return workMode; }
    public void setWorkMode(String workMode) { this.workMode = workMode; }
    public String getInverter() { return inverter; }
    public void setInverter(String inverter) { this.inverter = inverter; }
    public String getRouter() { return router; }
    public void setRouter(String router) { this.router = router; }
    public String getMqtt() { return mqtt; }
    public void setMqtt(String mqtt) { this.mqtt = mqtt; }
}

package com.teltator.pair.model.bean;

/**
 * What the device tells of itself while pairing: the inverter SN, its IP and MQTT server.
 */
public class DeviceInfo {
    private String invSN;
    private String ip;
    private String mqttSvr;

    public String getInvSN() { return invSN; }
    public void setInvSN(String invSN) { this.invSN = invSN; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getMqttSvr() { return mqttSvr; }
    public void setMqttSvr(String mqttSvr) { this.mqttSvr = mqttSvr; }
}

/*
 * Plain holder for seven independent string fields, each with one getter and one setter and no
 * validation or linkage between them.
 */
package com.teltator.pair.model.bean;

public class QueryBean {

    /**
     * No field has an initializer, so every getter returns null until its setter has been called,
     * and setters accept any value, null included.
     */
    private String invSn;
    private String mqttSvr;
    private String inverter;
    private String mqtt;
    private String router;
    private String ip;
    /**
     * Kept as a string rather than a number or enum, so any text passes through unchanged.
     */
    private String workMode;

    public String getInvSn() {
        return invSn;
    }

    public String getInverter() {
        return inverter;
    }

    public String getIp() {
        return ip;
    }

    public String getMqtt() {
        return mqtt;
    }

    public String getMqttSvr() {
        return mqttSvr;
    }

    public String getRouter() {
        return router;
    }

    public String getWorkMode() {
        return workMode;
    }

    public void setInvSn(String invSn) {
        this.invSn = invSn;
    }

    public void setInverter(String inverter) {
        this.inverter = inverter;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMqtt(String mqtt) {
        this.mqtt = mqtt;
    }

    public void setMqttSvr(String mqttSvr) {
        this.mqttSvr = mqttSvr;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }
}

package com.teltator.pair.model.bean;

/**
 * The pairing state a micro-inverter reports; its work mode comes as a number.
 */
public class MicroInverterDeviceStatus {
    private Object workMode;
    private String inverter;
    private String router;
    private String mqtt;

    public Object getWorkMode() { return workMode; }
    public String getInverter() { return inverter; }
    public String getRouter() { return router; }
    public String getMqtt() { return mqtt; }
}

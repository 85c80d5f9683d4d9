package com.teltator.pair.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The pairing state a micro-inverter reports; its work mode comes as a number
 * under "WorkMode".
 */
public class MicroInverterDeviceStatus {
    @SerializedName("WorkMode")
    private Integer workMode;
    private String inverter;
    private String router;
    private String mqtt;

    public Integer getWorkMode() { return workMode; }
    public String getInverter() { return inverter; }
    public String getRouter() { return router; }
    public String getMqtt() { return mqtt; }
}

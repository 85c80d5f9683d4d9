/*
 * Carries one state-query reply in two parts: the stage flags in data and the device's identity in
 * info, both filled through the setters.
 */
package com.teltator.pair.model;

import com.teltator.pair.model.bean.DeviceInfo;
import com.teltator.pair.model.bean.DeviceStatus;

/**
 * Reply of the state query: {"data": {...state}, "info": {...device}}.
 */
public class QueryResultModel {
    private DeviceStatus data;
    private DeviceInfo info;

    public DeviceStatus getData() { return data; }
    public void setData(DeviceStatus data) { this.data = data; }
    public DeviceInfo getInfo() { return info; }
    public void setInfo(DeviceInfo info) { this.info = info; }
}

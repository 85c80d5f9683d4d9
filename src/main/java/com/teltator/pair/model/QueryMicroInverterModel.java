package com.teltator.pair.model;

import com.teltator.pair.model.bean.MicroInverterDeviceStatus;

/**
 * Reply of a micro-inverter's state query.
 */
public class QueryMicroInverterModel {
    private MicroInverterDeviceStatus data;

    public MicroInverterDeviceStatus getData() { return data; }
}

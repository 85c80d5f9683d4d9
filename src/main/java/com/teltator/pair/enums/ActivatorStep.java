package com.teltator.pair.enums;

/**
 * The stages a pairing reports, in order: the inverter answered, the router is joined, the cloud
 * (MQTT) is reached.
 */
public enum ActivatorStep {
    INVERTER,
    ROUTER,
    MQTT
}

/*
 * Holds one pack's readings from a network response, such as temperatures, voltages, state of
 * charge and health, versions and states, with four extra pole values kept for BMS entries.
 */
package com.braritro.plant.net.res

/**
 * Only packItemIcon has no default and must always be given; every other property is nullable and
 * stays null when omitted.
 */
data class PackInfoItem(
    val alarmState: Int?=null,
    val code: String?=null,
    val hardwareVersion: String?=null,
    val index: Int?=null,
    val maxTemp: Double?=null,
    val maxVoltage: Double?=null,
    val minTemp: Double?=null,
    val minVoltage: Double?=null,
    val packSn: String?=null,
    val poleNegativeTemp: Double?=null,
    val polePositiveTemp: Double?=null,
    val runState: Int?=null,
    val soc: Double?=null,
    val softwareVersion: String?=null,
    val soh: Double?=null,
    val packItemIcon : String,//用来区分BMS和电池
    //----BMS----
    val pole1: Double?=null,
    val pole2: Double?=null,
    val pole3: Double?=null,
    val pole4: Double?=null,
)

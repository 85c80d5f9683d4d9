/*
 * Wraps one run-mode value name, returned as a non-null string.
 */
package com.braritro.plant.net.res

data class GetDeviceRunModeRes(val valueName:String)

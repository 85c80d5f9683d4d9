/*
 * A plain class rather than a data class, so equals compares references and no field-listing
 * toString is generated.
 */
package com.braritro.plant.net.req

class GetDeviceRunModeReq(val sn: String, val registerNo: String)

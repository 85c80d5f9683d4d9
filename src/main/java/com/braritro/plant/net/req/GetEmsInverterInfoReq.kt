/*
 * Pairs two mutable strings, sn and registerNo, so its equals and hashCode change whenever either
 * is reassigned.
 */
package com.braritro.plant.net.req

data class GetEmsInverterInfoReq(var sn: String, var registerNo: String)

/*
 * Carries one site's summary record: location, capacity, battery charge, inverter count, owner,
 * price and status codes, and today's yield. Omitted constructor arguments default to empty
 * strings, zero, or -1 for the codes.
 */
package com.braritro.commonbusinesslib.plant.net.res

data class SiteListItem(
    val address : String ?= "",
    val capacity : Double ?= 0.0,
    val batterySoc : Double ?= 0.0,
    val createTime : String ?= "",
    val normalInverterNum :Int ?= 0,
    val siteId : String ?= "",
    val siteName : String ?= "",
    val userId : String ?= "",
    val userName : String ?= "",
    val priceType :Int ?= -1,
    val siteStatus :Int ?= -1,
    val yieldtoday :Double ?= 0.0
) {
    /**
     * Lists all twelve properties in declaration order, and any null value prints as "null".
     */
    override fun toString(): String {
        return "SiteListItem(address=$address, capacity=$capacity, batterySoc=$batterySoc, createTime=$createTime, normalInverterNum=$normalInverterNum, siteId=$siteId, siteName=$siteName, userId=$userId, userName=$userName, priceType=$priceType, siteStatus=$siteStatus, yieldtoday=$yieldtoday)"
    }
}

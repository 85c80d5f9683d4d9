/*
 * Holds the device type as a String, while QualityListReq takes it as a nullable Int.
 */
package com.teltator.installer.data.network.req

data class QueryModelTypeReq(val deviceType: String)

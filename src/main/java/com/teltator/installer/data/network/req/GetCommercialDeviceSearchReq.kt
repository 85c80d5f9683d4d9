/*
 * Wraps the single required search value for a commercial device search request.
 */
package com.teltator.installer.data.network.req

data class GetCommercialDeviceSearchReq(
    val snOrRegisterNo: String
)

/*
 * The country code is mutable and defaults to null, so it can be filled in after construction.
 */
package com.braritro.common.data.net.req

data class GetMoneyUnitReq(
    // 国家编码
    var countryCode:String?=null
)

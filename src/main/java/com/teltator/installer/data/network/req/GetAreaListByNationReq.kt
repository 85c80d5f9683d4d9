/*
 * Wraps the one required nation value for an area list request.
 */
package com.teltator.installer.data.network.req

data class GetAreaListByNationReq(
    /**
     * 国家
     */
    val nation: String
)

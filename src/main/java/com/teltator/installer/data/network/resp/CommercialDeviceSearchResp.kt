package com.teltator.installer.data.network.resp

/**
 * Represents the response model for commercial device search.
 *
 * @property list The list of commercial devices retrieved from the search.
 */
data class CommercialDeviceSearchResp(
    val list: List<CommercialDeviceSearchBean>?
)

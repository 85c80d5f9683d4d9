package com.braritro.commonbusinesslib.deviceconfig.net.req

/**
 * Body for both domain-list calls, with bizType required and the other two fields optional.
 */
class PairIdcReq(
    val bizType: Int,
    val countryCode: String? = null,
    val idcTag: String? = null,
)

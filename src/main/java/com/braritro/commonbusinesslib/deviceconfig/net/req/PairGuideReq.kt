package com.braritro.commonbusinesslib.deviceconfig.net.req

/**
 * Request body for tipSwitch, naming a tip through which and enabling it or not.
 */
data class PairGuideReq(
    val which: String,
    val enable: Boolean,
)

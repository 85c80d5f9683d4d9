/*
 * A data class carrying one modelName string, so equality compares that name.
 */
package com.braritro.common.manager.pair.net.req

data class PairDeviceBrandSearchReq(
    val modelName:String
)

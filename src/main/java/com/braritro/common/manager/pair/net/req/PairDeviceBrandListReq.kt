/*
 * Holds a required typeId and an optional modelId that is null by default.
 */
package com.braritro.common.manager.pair.net.req

class PairDeviceBrandListReq (//派网请求通用相关请求实体类
    val typeId: Int,
    val modelId: Int? = null
)

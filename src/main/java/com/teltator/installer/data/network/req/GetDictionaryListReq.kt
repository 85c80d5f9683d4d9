package com.teltator.installer.data.network.req

/**
 *  查询字典内容
 */
data class GetDictionaryListReq(
    val dictCode: String
)

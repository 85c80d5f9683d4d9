package com.braritro.commonbusinesslib.deviceconfig.net.res

/**
 * 传入country，domain相关参数，返回匹配到的接口域名信息
 */
class PairIdcRes(
    val domain: String,//返回域名
    val encrypt: Int,//是否加密
    val port: Int,//端口号
)

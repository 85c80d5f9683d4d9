package com.braritro.home.net.req

/**
 * 获取消息详情
 */
data class MessageDetailReq(
    val messageId: String
)

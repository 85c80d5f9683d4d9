package com.braritro.commonbusinesslib.pushmessage.data.net.req

/**
 *
 * @ClassName: PushDeviceInfoDestroyReq
 * @Description: 设备推送信息注销请求
 */
data class PushDeviceInfoDestroyReq(
    /**设备id*/
    val deviceId: String,
    /**
     * 平台类型
     */
    val platformType: Int,
    /**推送token*/
    val token: String,
    /**用户id*/
    val userId: String? = null
)

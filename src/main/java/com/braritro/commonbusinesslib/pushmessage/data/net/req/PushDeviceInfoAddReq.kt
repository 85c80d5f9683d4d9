package com.braritro.commonbusinesslib.pushmessage.data.net.req

/**
 *
 * @ClassName: PushDeviceInfoAddReq
 * @Description: 设备推送信息添加请求
 */
data class PushDeviceInfoAddReq(
    /**设备id*/
    val deviceId: String,
    /**
     * 设备类型
     */
    val deviceType: Int,
    /**
     * 平台类型
     */
    val platformType: Int,
    /**推送token*/
    val token: String,
    /**有效时间*/
    val validTime: String,
    /**用户id*/
    val userId: String
)

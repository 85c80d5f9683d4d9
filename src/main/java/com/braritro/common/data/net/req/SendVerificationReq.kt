/*
 * Groups account type, username and code type with a userId that gets a default value for each
 * instance.
 */
package com.braritro.common.data.net.req

import com.braritro.common.manager.user.cl.CLUserManager

data class SendVerificationReq(
    // 账号类型
    val accountType:Int,
    // 邮箱账号或者手机号
    val username:String,
    // 验证码业务类型
    val codeType:Int,
    var userId:String?= CLUserManager.getUser()?.userId
)

package com.teltator.installer.data.network.req

/**
 * 重置登陆密码
 *  @param loginName 登陆名
 *  @param varifyingCode 验证码
 *  @param newPwd 新密码
 *  @param reNewPwd 确认密码
 */
data class ResetReq(
    val varifyingCode :String,
    val newPwd :String,
    val reNewPwd :String,
    val loginName :String,
)

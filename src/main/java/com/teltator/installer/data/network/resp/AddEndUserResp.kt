package com.teltator.installer.data.network.resp

/**
 * 功能实现的描述：添加终端用户 响应
 */
data class AddEndUserResp(val userId: String = "")

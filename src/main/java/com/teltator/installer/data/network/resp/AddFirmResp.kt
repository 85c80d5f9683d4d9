package com.teltator.installer.data.network.resp

/**
 * 功能实现的描述：添加企业 响应
 */
data class AddFirmResp(val firmId: String = "")

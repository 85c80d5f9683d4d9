package com.telvevel.starter.login.net.master.res

//demo相关
internal data class DemoListRes(
    val loginName: String?,
    val businessType: Int
)

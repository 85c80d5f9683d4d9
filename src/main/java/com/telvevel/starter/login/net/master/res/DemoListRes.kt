package com.telvevel.starter.login.net.master.res

//demo相关
data class DemoListRes(
    val loginName: String?,
    val businessType: Int
)

package com.braritro.remoteweb.household.bean

/**
 * All three fields are required and non-null, with no defaults.
 */
class JSTokenInvalidation(
    val lang: String,//登录语言
    val tokenMsg: String,//弹窗提示语
    val type: Int,//登录语言类型
)

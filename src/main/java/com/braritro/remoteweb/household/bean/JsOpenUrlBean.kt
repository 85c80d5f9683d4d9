package com.braritro.remoteweb.household.bean

/**
 * Both fields are required; openType has no default mode.
 */
class JsOpenUrlBean(
    val targetUrl: String,
    val openType: Int,//0为webview打开目标链接 1为外部浏览器打开目标链接 2为拼接url 通过push方式返回
)

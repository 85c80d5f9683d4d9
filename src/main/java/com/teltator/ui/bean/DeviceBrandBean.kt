/*
 * Immutable device model entry; deviceModel defaults to 0, and every other field defaults to null.
 */
package com.teltator.ui.bean

data class DeviceBrandBean(
    val modelName: String? = null,
    val modelPic: String? = null,
    val brandId: String?=null,
    val modelId:String?=null,
    val deviceModel:Int? = 0
)

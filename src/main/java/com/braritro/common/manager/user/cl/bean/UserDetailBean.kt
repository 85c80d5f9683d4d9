/*
 * Describes a user profile that is serialized to JSON for storage. CLUserManager reads its userId
 * and businessTypes to keep the common user in step.
 */
package com.braritro.common.manager.user.cl.bean

import kotlin.jvm.JvmField

data class UserDetailBean(
    @JvmField
    var address: String? = null,
    @JvmField
    var avatar: String? = null,
    @JvmField
    var countryCode: String? = null,
    /**
     * 显示区域名字
     */
    @JvmField
    var countryName: String? = null,
    @JvmField
    var currencyCode: String? = null,
    @JvmField
    var email: String? = null,
    @JvmField
    var lang: String? = null,
    @JvmField
    var phone: String? = null,
    @JvmField
    var realname: String? = null,
    val roleName: String? = null,
    @JvmField
    var tempType: String? = null,
    var userId: String? = null,
    @JvmField
    var username: String? = null,
    @JvmField
    var zoneCode: String? = null,

    @JvmField
    var currencyUnit: String? = null,
    var businessTypes: List<Int>? = null,
    var operateMark:Int? = null,
    var operateMarkDesc: String? = null,
    var verifyTypes: List<Int>? = null,
     val mainParent:Boolean=false,
    var currencyNameShow:String? = null,
)

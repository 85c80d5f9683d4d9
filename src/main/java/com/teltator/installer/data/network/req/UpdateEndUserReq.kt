/*
 * Immutable end-user record that implements java.io.Serializable, so it can go through Java object
 * serialization.
 */
package com.teltator.installer.data.network.req

import java.io.Serializable

/**
 * The optional fields default to empty strings, but an explicit null is still accepted.
 */
data class UpdateEndUserReq(val userId : String,// 账号名
                            val enableFlag : Int,// 可用状态
                            val email : String,// 邮箱
                            val address : String? = "",// 地址
                            val country : String,// 国家
                            val phone : String? = "",// 电话号码，
                            val phoneAreaCode : String? = ""// 手机区号，
) : Serializable

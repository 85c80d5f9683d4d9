package com.teltator.installer.data.network.req

/**
 * The six required fields come first, so a positional call can stop after firmId. The optional
 * fields default to null, not to an empty string.
 */
data class UpdateFirmReq(val type : Int,// firm type
                         val firmName : String,// firm name
                         val userName : String,// user name
                         val country : String,// user country
                         val email : String,// user email
                         val firmId : String,// firm id
                         // 可选字段
                         val firmShort : String? = null,// firm short name 机构简称
                         val contactor : String? = null,// firm contactor 联系人
                         val telphone : String? = null,// firm telphone 机构电话
                         val address : String? = null// firm address 机构地址
)

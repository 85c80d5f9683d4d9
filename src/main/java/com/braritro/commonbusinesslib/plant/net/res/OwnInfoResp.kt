package com.braritro.commonbusinesslib.plant.net.res

/**
 * 我的信息
 */
data class OwnInfoResp(
    val loginName:String?,
    val email:String?,
val virtualFlag:Int?,
){
}

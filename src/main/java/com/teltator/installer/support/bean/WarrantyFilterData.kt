package com.teltator.installer.support.bean

import java.io.Serializable

//质保的筛选条件
data class WarrantyFilterData(
    var sn: String? = "",
    var siteName: String? = "",
    var loginName: String? = "",
    var wifiSn: String? = "",
    var country: String? = "",
    var moduleType: Int? = -1,
) : Serializable

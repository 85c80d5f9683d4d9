/*
 * Groups optional domain strings, each defaulting to null, for services, web front ends and H5
 * pages; only the var fields can be reassigned after construction.
 */
package com.braritro.baselib.user.bean

data class LocalDomain(
     var buDomain: String? = null,
     var huDomain: String? = null,
     var ceDomain: String? = null,
     var insDomain: String? = null,
    // web-front
     val buFrontDomain: String? = null,
     var huFrontDomain: String? = null,
     val buH5Domain: String? = null,
    // 在线聊天
    val onlineChatH5Domain: String? = null,
     val academyH5Domain: String? = null,
     val flexibleControlRegistrationDomain: String? = null,
     var V5UnloginDomain: String? = null
)

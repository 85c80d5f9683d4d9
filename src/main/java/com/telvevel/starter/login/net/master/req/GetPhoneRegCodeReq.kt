/*
 * Request body for getPhoneRegCode, in which every field defaults to null.
 */
package com.telvevel.starter.login.net.master.req

data class GetPhoneRegCodeReq(
    val accountType: String? = null,
    val codeType: String? = null,
    val username: String? = null,
    val zoneCode: String? = null,
    val userId: String? = null
){
    /**
     * Each field prints in declaration order, and null fields print as "null", for example
     * "GetPhoneRegCodeReq(accountType=null, ...)".
     */
    override fun toString(): String {
        val sb = StringBuilder()
            .append("GetPhoneRegCodeReq(accountType=").append(accountType)
            .append(", codeType=").append(codeType)
            .append(", username=").append(username)
            .append(", zoneCode=").append(zoneCode)
            .append(", userId=").append(userId)
            .append(')')
        return sb.toString()
    }
}

/*
 * Request body for idcList, with a required country code.
 */
package com.telvevel.starter.login.net.master.req

data class IdcLisReq(
    val countryCode:String,
    val serviceType:Int? = null
){
    /**
     * A serviceType left at its default prints as "null".
     */
    override fun toString(): String {
        val sb = StringBuilder()
            .append("IdcLisReq(countryCode=").append(countryCode)
            .append(", serviceType=").append(serviceType)
            .append(')')
        return sb.toString()
    }
}

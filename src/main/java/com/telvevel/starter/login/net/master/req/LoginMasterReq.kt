/*
 * Login request body shared by login and loginV2.
 */
package com.telvevel.starter.login.net.master.req

data class LoginMasterReq(
    val password: String,
    val loginName: String
){
    /**
     * Prints the password unmasked, followed by loginName.
     */
    override fun toString(): String {
        val sb = StringBuilder()
            .append("LoginMasterReq(password=").append(password)
            .append(", loginName=").append(loginName)
            .append(')')
        return sb.toString()
    }
}

/*
 * Request body for demoLogin, holding the chosen login name.
 */
package com.telvevel.starter.login.net.master.req

data class DemoLoginReq(val loginName:String) {
    /**
     * Prints loginName exactly as given.
     */
    override fun toString(): String {
        val sb = StringBuilder()
            .append("DemoLoginReq(loginName=").append(loginName)
            .append(')')
        return sb.toString()
    }
}

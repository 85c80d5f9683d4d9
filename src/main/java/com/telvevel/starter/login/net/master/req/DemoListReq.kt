/*
 * Request body for demoList, whose one field is optional.
 */
package com.telvevel.starter.login.net.master.req

data class DemoListReq(val odmType:Int? = null) {
    /**
     * A null odmType prints as "null".
     */
    override fun toString(): String {
        val sb = StringBuilder()
            .append("DemoListReq(odmType=").append(odmType)
            .append(')')
        return sb.toString()
    }
}

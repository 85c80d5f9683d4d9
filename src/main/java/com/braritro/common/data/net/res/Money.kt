/*
 * Holds code, detail and unit strings plus an optional nameShow. toString prints all four in
 * declaration order, and a null nameShow appears as "null".
 */
package com.braritro.common.data.net.res

data class Money(
    val code: String,
    val detail: String,
    val unit: String,
    val nameShow: String?,
) {
    override fun toString(): String {
        return "Money(code=" + code +
                ", detail=" + detail +
                ", unit=" + unit +
                ", nameShow=" + nameShow +
                ')'
    }
}

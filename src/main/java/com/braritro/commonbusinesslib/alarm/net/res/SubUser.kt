/*
 * Requires userId and mainParent; names are optional and isSelect is mutable, starting false.
 */
package com.braritro.commonbusinesslib.alarm.net.res

data class SubUser(
    var isSelect:Boolean = false,
    val userId: String,
    val username: String? =null,
    val roleName:String? = null,
    val mainParent:Boolean
)

/*
 * Groups a mutable list of area items under one latter string; isSpecial defaults to false.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.unionuser

data class HsTextEntity(
    val latter: String,
    val data: MutableList<GetSysAreaMsgResItem>,
    val isSpecial: Boolean = false
)

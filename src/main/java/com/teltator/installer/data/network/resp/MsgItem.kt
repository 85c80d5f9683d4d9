/*
 * Holds five non-null string fields for one message entry, compared by value.
 */
package com.teltator.installer.data.network.resp

data class MsgItem(
    val consultkey: String,
    val title: String,
    val picUrl: String,
    val contentPath: String,
    val createTime:String
)

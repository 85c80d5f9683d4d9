/*
 * Has the same five string fields as MsgItem, except that the key is spelled consultKey.
 */
package com.teltator.installer.data.network.resp

data class MsgResp(
    val consultKey: String,
    val title: String,
    val picUrl: String,
    val contentPath: String,
    val createTime:String
)

/*
 * Immutable holder for one news card: key, title, picture URL, content path and creation time.
 */
package com.teltator.installer.main.bean

class NewsCardBean(
    val consultKey: String,
    val title: String,
    val picUrl: String,
    val contentPath: String,
    val createTime: String
)

/*
 * Carries one alarm message's fields; only alarmLevel has a default ("1"), and only displayConfig
 * and pushContent may be null.
 */
package com.braritro.commonui.bean

data class MMap(
    val alarmCode: String,
    val alarmId: String,
    val alarmLevel: String = "1",
    val content: String,
    val title: String,
    val alarmState: Int,
    val source: Int,
    val msgId: String,
    val pushType: Int,
    val businessType: Int,
    val msgPushTime: String,
    val msgValidTime: String,
    val displayConfig: String?,
    val pushContent: String?
)

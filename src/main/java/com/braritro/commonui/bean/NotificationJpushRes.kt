/*
 * Holds the fields of one push notification; alarmId and alarmLevel have defaults, and
 * displayConfig and pushContent may be null.
 */
package com.braritro.commonui.bean

data class NotificationJpushRes(
    val alarmId: String? = null,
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

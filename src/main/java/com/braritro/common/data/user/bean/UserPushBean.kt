/*
 * Pairs a push id string with an integer platform code; both are required.
 */
package com.braritro.common.data.user.bean

data class UserPushBean(
    val pushId: String,
    val platform: Int
)

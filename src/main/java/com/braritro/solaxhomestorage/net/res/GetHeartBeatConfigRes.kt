/*
 * Holds the heartbeat configuration pair; both fields are nullable Ints, so either may be absent.
 */
package com.braritro.solaxhomestorage.net.res

data class GetHeartBeatConfigRes(
    val pingInterval: Int?,// ping时间间隔，单位ms
    val pongTimeout: Int?, // 判定pong超时阈值，单位ms
)

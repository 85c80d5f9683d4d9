/*
 * Carries an SSID, a password, a hidden-network flag and a connection timeout.
 */
package com.braritro.remoteweb.household.bean

class JSWIFIBean(
    val ssid: String,
    val pwd: String,
    val hide: Boolean,
    val timeout: Int //连接超时时间，毫秒，
)

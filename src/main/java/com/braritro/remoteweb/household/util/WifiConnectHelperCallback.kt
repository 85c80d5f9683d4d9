/*
 * Listener for the success or failure of a Wi-Fi connection attempt.
 */
package com.braritro.remoteweb.household.util

interface WifiConnectHelperCallback {

    /**
     * WIFI连接成功
     */
    fun connectWifiSuccess()

    /**
     * WIFI连接失败
     */
    fun connectWifiFail()
}

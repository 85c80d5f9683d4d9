package com.braritro.remoteweb.household.util

import android.net.ConnectivityManager

/**
 * Told by PowerWiFiUtil.enableNetwork: before Android 10 whether the network was enabled; from
 * Android 10 on it asks for the callback that follows the requested network.
 */
interface IPowerNetworkCallback {

    fun onEnabled(result: Boolean)

    fun getAndroidQCallback(): ConnectivityManager.NetworkCallback
}

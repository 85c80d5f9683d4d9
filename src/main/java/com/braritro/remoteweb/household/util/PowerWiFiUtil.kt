package com.braritro.remoteweb.household.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build

/**
 * Wi-Fi helpers for the page bridge: the current SSID, joining a network the page names (a
 * device's hotspot) and leaving it again.
 */
object PowerWiFiUtil {

    private fun wifiManager(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private fun connectivityManager(context: Context) =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The SSID without its quotes, or "<unknown ssid>" as the system reports it when unknown. */
    fun getCurrentSSID(context: Context): String? {
        val ssid = wifiManager(context).connectionInfo?.ssid ?: return null
        return if (ssid.length > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) ssid.substring(1, ssid.length - 1) else ssid
    }

    /** Binds the process to the Wi-Fi network the user joined by hand, so requests go through it. */
    fun bindWifiNetworkManualConnectWifi(context: Context) {
        val cm = connectivityManager(context)
        cm.allNetworks.firstOrNull { cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true }
            ?.let { cm.bindProcessToNetwork(it) }
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun enableNetwork(context: Context, ssid: String, pwd: String, callback: IPowerNetworkCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val specifier = WifiNetworkSpecifier.Builder().setSsid(ssid).apply {
                if (pwd.isNotEmpty()) setWpa2Passphrase(pwd)
            }.build()
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier)
                .build()
            connectivityManager(context).requestNetwork(request, callback.getAndroidQCallback())
        } else {
            val config = WifiConfiguration().apply {
                SSID = "\"" + ssid + "\""
                if (pwd.isEmpty()) {
                    allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                } else {
                    preSharedKey = "\"" + pwd + "\""
                }
            }
            val manager = wifiManager(context)
            val netId = manager.addNetwork(config)
            callback.onEnabled(netId != -1 && manager.enableNetwork(netId, true))
        }
    }

    /** Lets go of the requested network; with disconnect also leaves the current Wi-Fi. */
    @Suppress("DEPRECATION")
    fun disConnectCurrentNetwork(context: Context, networkCallback: ConnectivityManager.NetworkCallback?, disconnect: Boolean) {
        val cm = connectivityManager(context)
        cm.bindProcessToNetwork(null)
        if (networkCallback != null) {
            try {
                cm.unregisterNetworkCallback(networkCallback)
            } catch (e: IllegalArgumentException) {
                // the callback was never registered
            }
        }
        if (disconnect) {
            wifiManager(context).disconnect()
        }
    }
}

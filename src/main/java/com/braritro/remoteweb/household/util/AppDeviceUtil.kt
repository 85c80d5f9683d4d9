/*
 * Reads device identity from android.os.Build and Settings, works out the Wi-Fi IPv4 address and
 * its netmask, and turns a Locale into a language tag. The Build-backed properties are getters, so
 * each read queries Build again rather than caching. getWiFiIPAddress passes its address to
 * getIPv4Subnet. That method finds the owning NetworkInterface and hands its prefix length to
 * getIPv4SubnetFromNetPrefixLength. Both values come back as one JSON string. toBcp47Language uses
 * no other member.
 */
package com.braritro.remoteweb.household.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import org.json.JSONObject
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Locale

object AppDeviceUtil {


    private const val ANDROID_PLATFORM = "Android"
    private const val AMAZON_PLATFORM = "amazon-fireos"
    private const val AMAZON_DEVICE = "Amazon"

    val productName: String? get() = Build.PRODUCT

    val manufacturer: String? get() = Build.MANUFACTURER

    val model: String? get() = Build.MODEL

    val serialNumber: String? get() = Build.SERIAL

    /**
     * The JVM name makes Java callers see getSDKVersion; the value is SDK_INT as decimal text,
     * such as "33".
     */
    @get:JvmName("getSDKVersion")
    val sdkVersion: String? get() = Build.VERSION.SDK_INT.toString()

    @get:JvmName("getOSVersion")
    val osVersion: String? get() = Build.VERSION.RELEASE

    /**
     * The match against "Amazon" is exact and case-sensitive, so any other spelling of the
     * manufacturer yields "Android".
     */
    val platform: String? get() =  if (isAmazonDevice()) AMAZON_PLATFORM else ANDROID_PLATFORM

    /**
     * Both are case-sensitive substring checks, on the build fingerprint and on the product name.
     */
    fun isVirtual(): Boolean {
        return Build.FINGERPRINT.contains("generic") ||
                Build.PRODUCT.contains("sdk")
    }

    private fun isAmazonDevice(): Boolean {
        return Build.MANUFACTURER == AMAZON_DEVICE
    }


    @SuppressLint("HardwareIds")
   fun getUuid(context: Context): String? {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }


    /**
     * 获取ipv4子网络
     * @param inetAddress
     */
    private fun getIPv4Subnet(inetAddress: InetAddress): String? {
        // Uses the prefix of the first non-loopback IPv4 address on the interface that owns
        // inetAddress; returns "" when none qualifies or a lookup throws.
        return try {
            val networkInterface = NetworkInterface.getByInetAddress(inetAddress)
            for (ip in networkInterface.interfaceAddresses) {
                if (!ip.address.isLoopbackAddress) {
                    if (ip.address is Inet4Address) {
                        val intPrefix = ip.networkPrefixLength.toInt()
                        val address = getIPv4SubnetFromNetPrefixLength(intPrefix)
                        return address?.hostAddress.toString()
                    }
                }
            }
            ""
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    /**
     * Converts a network prefix length to a netmask
     * @param networkPrefixLength
     */
    private fun getIPv4SubnetFromNetPrefixLength(networkPrefixLength: Int): InetAddress? {
        return try {
            // Int.MIN_VALUE has only the top bit set, and each arithmetic right shift copies that
            // bit down; prefix 24 gives 23 shifts, leaving the top 24 bits set, which prints as
            // 255.255.255.0.
            var tmp = Int.MIN_VALUE
            for (i in networkPrefixLength - 1 downTo 1) {
                tmp = tmp shr 1
            }
            InetAddress.getByName(
                (tmp shr 24 and 0xFF).toString() + "." + (tmp shr 16 and 0xFF) + "." + (tmp shr 8 and 0xFF) + "." + (tmp and 0xFF)
            )
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun getWiFiIPAddress(context: Context): String {
        var subnet = ""
        val `object` = JSONObject()
        val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiMgr.connectionInfo
        // WifiManager gives the address as an int with the first octet in the low byte, hence the
        // low-to-high order below: 0x0101A8C0 becomes 192.168.1.1.
        val ip = wifiInfo.ipAddress
        val ipAddress =
            String.format("%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff)
        try {
            subnet = getIPv4Subnet(InetAddress.getByName(ipAddress)) ?: ""
        } catch (e: java.lang.Exception) {
        }
        // If the subnet lookup fails, subnet stays "", so the JSON still carries both keys.
        `object`.put("ip", ipAddress)
        `object`.put("subnet", subnet)
        return `object`.toString()
    }


    /**
     * Returns a BCP 47 language tag built from the language, region and
     * variant of [loc].
     *
     *
     *  * Converts the deprecated ISO 639 "dialect codes" "iw", "ji" and
     * "in" to "he", "yi" and "id", respectively.
     *  * Uses "und" if the language is empty or not 2-8 alphabetic
     * characters.
     *  * Drops a malformed region or variant.
     *
     * @param loc a [Locale]
     */
    fun toBcp47Language(loc: Locale): String {
        var lc = loc.language
        var co = loc.country
        var vr = loc.variant

        // Special fixup for broken no-NY Java locale
        if ("no" == lc && "NO" == co && "NY" == vr) {
            lc = "nn"
            co = "NO"
            vr = ""
        }

        // language must be 2-8 alphabetic, or absent
        lc = if (lc.isNotEmpty() && lc.matches("\\p{Alpha}{2,8}".toRegex())) {
            // The obsolete codes are remapped only after the shape check, so Locale("iw", "IL")
            // ends up as "he-IL".
            when (lc) {

                //obsolete language code replacement
                "iw" -> {
                    "he"
                }

                "in" -> {
                    "id"
                }


                "ji" -> {
                    "yi"
                }

                else -> {
                    lc
                }
            }
        } else {
            "und"
        }

        // region must be 2 alphabetic or 3 numeric, or absent
        co = if (co.matches("\\p{Alpha}{2}|\\p{Digit}{3}".toRegex())) co else ""

        // A variant is kept only as 5-8 alphanumerics or as a digit plus 3 alphanumerics, so
        // "POSIX" stays and "NY" is dropped.
        vr = if (vr.matches("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}".toRegex())) vr else ""

        // stick them all together
        val result = StringBuilder(lc)
        // Empty parts are skipped, so a plain English locale yields just "en" with no trailing
        // hyphen.
        if (co.isNotEmpty()) {
            result.append('-').append(co)
        }
        if (vr.isNotEmpty()) {
            result.append('-').append(vr)
        }
        return result.toString()
    }
}

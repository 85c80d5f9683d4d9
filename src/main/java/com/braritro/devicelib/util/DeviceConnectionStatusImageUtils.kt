/*
 * Picks a connection-status icon drawable from a device's configuration state, device type, dongle
 * type, online status and a signal-strength string. The public entry first short-circuits on the
 * not-configured status, then routes device types 1 and 2 through the dongle-specific chooser and
 * every other type through a generic Wi-Fi-style chooser. The CL helpers at the end call the
 * dongle chooser directly, skipping the configuration and device-type checks. The object holds no
 * state.
 */
package com.braritro.devicelib.util

import com.braritro.deviceicon.R
import com.braritro.devicelib.enu.DeviceConfigStatus
import com.braritro.devicelib.enu.DeviceNetworkConnectionType
import com.braritro.devicelib.enu.DeviceOnlineStatus

/**
 * 设备连接状态图片工具类
 * 专门用于获取设备在不同连接状态下对应的图片
 */
object DeviceConnectionStatusImageUtils {

    /**
     * 根据设备类型、dongle类型、连接状态和网络信号强度获取图片资源ID
     * 
     * @param dataTotalConfigStatus 配置状态（0=未配置）
     * @param deviceType 设备类型
     * @param dongleType dongle类型（1=WiFi,2=4G,4=LAN）
     * @param dataTotalConnectStatus 连接状态（1=已连接，其他=未连接）
     * @param netSignalStrength 网络信号强度
     * @return 图片资源ID
     */
    fun getConnectionStatusImageRes(
        dataTotalConfigStatus: Int?,
        deviceType: Int?,
        dongleType: Int?,
        dataTotalConnectStatus: Int,
        netSignalStrength: String?
    ): Int {
        // 未配置状态
        if (dataTotalConfigStatus == DeviceConfigStatus.DEVICE_NOT_CONFIG) {
            // Checked before device type, so an unconfigured device gets this icon regardless of
            // its connection or signal values.
            return R.drawable.hs_ic_wifi_not_config
        }
        // Null or any other device type falls through to the generic chooser below.
        if (deviceType == 1 || deviceType == 2) {
            return getInverterDongleConnectionStatusImageRes(dongleType, dataTotalConnectStatus, netSignalStrength)
        }
        return getOtherConnectionStatusImageRes(dataTotalConnectStatus, netSignalStrength)
    }

    /**
     * 获取逆变器+dongle的连接状态图片资源
     */
    private fun getInverterDongleConnectionStatusImageRes(
        dongleType: Int?,
        dataTotalConnectStatus: Int,
        netSignalStrength: String?
    ): Int {
        // Null and unrecognised dongle types land in else, which shows only an online or
        // not-connected icon; LAN likewise ignores signal strength.
        return when (dongleType) {
            DeviceNetworkConnectionType.WIFI -> getWifiImageRes(netSignalStrength, dataTotalConnectStatus)
            DeviceNetworkConnectionType.FOUR_G -> getFourGImageRes(netSignalStrength, dataTotalConnectStatus)
            DeviceNetworkConnectionType.LAN -> {
                if (dataTotalConnectStatus == DeviceOnlineStatus.DEVICE_ONLINE) {
                    R.drawable.hs_ic_lan_no_identify_online
                } else {
                    R.drawable.hs_ic_lan_no_identify_offline
                }
            }
            else -> {
                if (dataTotalConnectStatus == DeviceOnlineStatus.DEVICE_ONLINE) {
                    R.drawable.hs_ic_wifi_best
                } else {
                    R.drawable.hs_ic_wifi_no_connected
                }
            }
        }
    }

    /**
     * 获取其他设备的连接状态图片资源
     */
    private fun getOtherConnectionStatusImageRes(
        dataTotalConnectStatus: Int,
        netSignalStrength: String?
    ): Int {
        return when (dataTotalConnectStatus) {
            // Signal strength is matched as a string: "0" to "4" pick poor through best, and null,
            // "5" or any other text falls back to the best icon, so a missing reading still shows
            // full signal while online.
            DeviceOnlineStatus.DEVICE_ONLINE -> when (netSignalStrength) {
                "0" -> R.drawable.hs_ic_wifi_poor
                "1" -> R.drawable.hs_ic_wifi_weak
                "2" -> R.drawable.hs_ic_wifi_normal
                "3" -> R.drawable.hs_ic_wifi_good
                "4" -> R.drawable.hs_ic_wifi_best
                else -> R.drawable.hs_ic_wifi_best
            }
            else -> R.drawable.hs_ic_wifi_no_connected
        }
    }

    /**
     * 获取WiFi图片资源
     */
    private fun getWifiImageRes(netSignalStrength: String?, dataTotalConnectStatus: Int): Int {
        // Same mapping as the generic chooser above, so Wi-Fi dongles and non-inverter devices
        // show identical icons for identical inputs.
        return when (dataTotalConnectStatus) {
            DeviceOnlineStatus.DEVICE_ONLINE -> when (netSignalStrength) {
                "0" -> R.drawable.hs_ic_wifi_poor
                "1" -> R.drawable.hs_ic_wifi_weak
                "2" -> R.drawable.hs_ic_wifi_normal
                "3" -> R.drawable.hs_ic_wifi_good
                "4" -> R.drawable.hs_ic_wifi_best
                else -> R.drawable.hs_ic_wifi_best
            }
            else -> R.drawable.hs_ic_wifi_no_connected
        }
    }

    /**
     * 获取4G图片资源
     */
    private fun getFourGImageRes(netSignalStrength: String?, dataTotalConnectStatus: Int): Int {
        // Mirrors the Wi-Fi mapping with 4G drawables: an online status with "2" returns
        // hs_ic_four_g_normal, and an unknown string returns hs_ic_four_g_best.
        return when (dataTotalConnectStatus) {
            DeviceOnlineStatus.DEVICE_ONLINE -> when (netSignalStrength) {
                "0" -> R.drawable.hs_ic_four_g_poor
                "1" -> R.drawable.hs_ic_four_g_weak
                "2" -> R.drawable.hs_ic_four_g_normal
                "3" -> R.drawable.hs_ic_four_g_good
                "4" -> R.drawable.hs_ic_four_g_best
                else -> R.drawable.hs_ic_four_g_best
            }
            else -> R.drawable.hs_ic_four_g_no_connected
        }
    }

    /**
     * 根据dongle类型、连接状态和信号强度获取CL设备的连接状态图片
     */
    fun getCLDeviceConnectionStatusImageRes(
        dongleType: Int?,
        dataTotalConnectStatus: Int,
        wifiSignal: String?
    ): Int {
        return getInverterDongleConnectionStatusImageRes(dongleType, dataTotalConnectStatus, wifiSignal)
    }

    /**
     * 获取CL设备的简单连接状态图片资源
     * 通常用于最简单的在线/离线状态显示
     */
    fun getCLDeviceOnlineStatusRes(dataTotalConnectStatus: Int): Int {
        // A null dongle type routes to the else branch of the dongle chooser, so the result is the
        // best Wi-Fi icon when online and the Wi-Fi not-connected icon otherwise; the null signal
        // is never read on that path.
        return getCLDeviceConnectionStatusImageRes(null, dataTotalConnectStatus, null)
    }
}

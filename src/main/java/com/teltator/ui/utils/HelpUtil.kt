/*
 * Classifies devices for the pairing UI. Numeric category and sub-type codes, BLE type codes and
 * network-type names become DeviceType, CommunicationCap and PairConfigCap values, and a
 * DeviceType is then tested for LAN, 4G, AP-guide and protocol traits. getDeviceModel links these
 * pieces by resolving the network name through mapNetworkTypeToCommunicationCap and
 * getNetworkTypeByName before picking the type. isOnly4GDevice also reads the shared
 * isForeignLogic flag, and isBleOk queries permission and Bluetooth state.
 */
package com.teltator.ui.utils

import android.content.Context

import app.network.PermissionUtils
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.enums.CommunicationCap
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.protocol.enums.DeviceType.*
import com.teltator.ui.protocol.enums.PairConfigCap
import com.teltator.ui.ui.isForeignLogic

object HelpUtil {

    // 根据deviceType重新偏移通信功能
    fun getCommunicationCap(deviceType: DeviceType): CommunicationCap {
        // Only these four types report BLE_WIFI; every other type, UNKNOWN included, gets WIFI.
        return when (deviceType) {
            WIFI_LAN_V2, X_HUB, ADAPTER_BOX_G3, WIFI_V4 -> {
                CommunicationCap.BLE_WIFI
            }

            else -> CommunicationCap.WIFI
        }
    }

    /**
     * The CommunicationCap in the result comes from isBle alone, not from getCommunicationCap, and
     * the PairConfigCap comes from networkType. A category with no branch, or a category-1
     * sub-type with no branch, keeps defaultDeviceType. For example, category 1 with subType 6
     * gives FOUR_GENERATION_V3, and category 7 with the default gives UNKNOWN.
     */
    fun getDeviceModel(category: Int, subType: Int, isBle: Boolean, networkType: String, defaultDeviceType: DeviceType = UNKNOWN, typeId: Int? = null, modelId: Int? = null, isOdm: Boolean = false): DeviceModel {
        var deviceType = defaultDeviceType
        val pairConfigCapDefault = mapNetworkTypeToCommunicationCap(networkType)
        when (category) {
            1 -> {
                when (subType) {
                    1 -> deviceType = WIFI_VERSION_TWO
                    2 -> deviceType = LAN
                    3 -> {
                        deviceType = FOUR_GENERATION
                    }

                    4 -> deviceType = LAN
                    6, 7, 10 -> deviceType = FOUR_GENERATION_V3
                    9 -> deviceType = LAN_V3
                    11 -> deviceType = WIFI_V3_P
                    12 -> deviceType = WIFI_4G
                    13 -> {
                        deviceType = WIFI_LAN
                    }

                    14, 19 -> deviceType = MICRO_INVERTER
                    18 -> deviceType = WIFI_LAN_V2
                    21 -> deviceType = WIFI_V4
                }
            }

            2 -> {
                deviceType = MICRO_INVERTER
            }

            3 -> {
                deviceType = EV_CHARGER
                // A network name that resolves to NetworkTypeEnum.ECC_WIFI_4G_LAN gives
                // EV_CHARGER_G2; any other name gives EV_CHARGER.
                if (pairConfigCapDefault == PairConfigCap.WIFI_4G_LAN) deviceType = EV_CHARGER_G2
            }

            4 -> {
                // Sub-type 4 gives X_HUB, 2 or 3 gives ECC_WIFI_4G_LAN, and any other value, 0 or
                // negative included, gives DATAHUB.
                deviceType = when (subType) {
                    4 -> X_HUB
                    2, 3 -> ECC_WIFI_4G_LAN
                    else -> DATAHUB
                }
            }

            5 -> {
                deviceType = if (subType == 2) ADAPTER_BOX_G3 else ADAPTER_BOX

            }
            6 -> deviceType = XRSD_CORE_KIT
            8 -> deviceType = LD_BATTERY
            9 -> deviceType = HEAT_PUMP
        }
        return DeviceModel(deviceType, if (isBle) CommunicationCap.BLE_WIFI else CommunicationCap.WIFI, pairConfigCapDefault, typeId, modelId, isOdm)
    }

    fun getDeviceTypeFromBleType(bleType: Int): DeviceType {
        // Any code outside 1 to 5, 0 included, gives UNKNOWN.
        return when (bleType) {
            1 -> EV_CHARGER_G2
            2 -> WIFI_LAN_V2
            3 -> ADAPTER_BOX_G3
            4 -> X_HUB
            5 -> WIFI_V4
            else -> UNKNOWN
        }
    }

    fun getPairConfigCap(deviceType: DeviceType): PairConfigCap {
        // Types with no branch, such as X_HUB, DC_CHARGER and UNKNOWN, return
        // PairConfigCap.UNKNOWN.
        return when (deviceType) {
            WIFI, WIFI_V3, WIFI_V3_P, WIFI_V3_E, WIFI_VERSION_TWO, WIFI_PLUS_ONE, WIFI_PLUS_TWO -> {
                PairConfigCap.WIFI
            }

            FOUR_GENERATION, EMS_FOUR_GENERATION, FOUR_GENERATION_V3 -> {
                PairConfigCap.FOUR_GENERATION
            }

            WIFI_4G -> PairConfigCap.WIFI_4G
            LAN, LAN_V3 -> PairConfigCap.LAN
            WIFI_LAN, WIFI_LAN_V2, LD_BATTERY -> PairConfigCap.WIFI_LAN
            MICRO_INVERTER -> PairConfigCap.WIFI
            ECC_WIFI_4G_LAN -> PairConfigCap.WIFI_4G_LAN
            EV_CHARGER -> PairConfigCap.WIFI_LAN
            EV_CHARGER_G2 -> PairConfigCap.WIFI_4G_LAN
            DATAHUB, ADAPTER_BOX -> {
                PairConfigCap.WIFI
            }

            XRSD_CORE_KIT -> PairConfigCap.WIFI_LAN

            WIFI_V4 -> PairConfigCap.WIFI

            ADAPTER_BOX_G3 -> PairConfigCap.WIFI_LAN

            HEAT_PUMP -> PairConfigCap.WIFI_LAN
            else -> PairConfigCap.UNKNOWN
        }
    }

    fun getPairConfigCapFromBleType(bleType: Int): PairConfigCap {
        // For codes 1, 2, 3 and 5 this matches getPairConfigCap applied to the type that
        // getDeviceTypeFromBleType gives for the same code; any other code gives UNKNOWN.
        return when (bleType) {
            1 -> PairConfigCap.WIFI_4G_LAN
            2, 3 -> PairConfigCap.WIFI_LAN
            5 -> PairConfigCap.WIFI
            else -> PairConfigCap.UNKNOWN
        }
    }

    //判断该设备类型 "是否需要 是否需要填 wifi 名称和密码" 特殊处理
    fun isWifiNameCap(type: DeviceType?): Boolean {
        return type == EMS_FOUR_GENERATION
    }

    // 包含 LAN通信的设备
    fun isHasLanDevice(deviceType: DeviceType): Boolean {
        // Only these nine types count; any other type, UNKNOWN included, gives false.
        return deviceType == LAN || deviceType == LAN_V3 ||
                deviceType == WIFI_LAN || deviceType == WIFI_LAN_V2 ||
                deviceType == ECC_WIFI_4G_LAN || deviceType == X_HUB ||
                deviceType == HEAT_PUMP || deviceType == LD_BATTERY ||
                deviceType == EV_CHARGER_G2
    }

    // 仅包含 4G
    fun isOnly4GDevice(deviceType: DeviceType): Boolean {
        // EMS_FOUR_GENERATION counts as 4G-only only while isForeignLogic is false, so the result
        // for that type changes whenever the shared flag changes.
        return deviceType == FOUR_GENERATION || deviceType == FOUR_GENERATION_V3 ||
                isEmsOnly4GNotPair(deviceType) // 特殊处理 不影响其他
    }

    // 仅包含 Lan通信
    fun isOnlyLanDevice(deviceType: DeviceType): Boolean {
        return deviceType == LAN || deviceType == LAN_V3 || deviceType == DC_CHARGER
    }

    // 特殊处理 不影响其他设备
    private fun isEmsOnly4GNotPair(type: DeviceType): Boolean {
        return type == EMS_FOUR_GENERATION && !isForeignLogic
    }

    // 判断该设备类型是否是依赖设备上报才能配对的
    fun isDependentOnDeviceReply(type: DeviceType?): Boolean {
        // Any non-null type other than WIFI_LAN_V2 and UNKNOWN counts as dependent; null does not.
        return type != null && type != WIFI_LAN_V2 && type != UNKNOWN
    }

    fun isForceNeedApGuide(type: DeviceType?): Boolean {
        return type == WIFI_LAN_V2 || type == WIFI_V4
    }

    fun isSupportLanPair(type: DeviceType?): Boolean {
        return type == WIFI_LAN_V2 || type == X_HUB || type == ADAPTER_BOX_G3 || type == HEAT_PUMP || type == LD_BATTERY
    }

    // oppo vivo 华为 手机需要系统引导
    fun isNeedGuideSystem(): Boolean {
        return SystemUtil.isOppo() || SystemUtil.isVivo() || SystemUtil.isHuawei()
    }

    fun isNewProtocol(deviceType: DeviceType): Boolean {
        return deviceType == X_HUB
    }

    fun isBleOk(context: Context): Boolean {
        // Both the scan permission and Bluetooth being on are needed, and with && the enabled
        // state is not queried when the permission is missing.
        return PermissionUtils.hasBluetoothScanPermission(context) && PermissionUtils.isBluetoothEnabled()
    }

    fun getModuleName(moduleType: Int): String {
        // Module codes other than 1 and 2 return an empty string.
        var moduleName = ""
        when (moduleType) {
            1 -> {
                moduleName = "Ev Charge G2"
            }

            2 -> {
                moduleName = "WIFI+LAN V2.0"
            }
        }
        return moduleName
    }
}

/**
 * 根据网络类型返回对应的配网方式码
 */
fun mapNetworkTypeToCommunicationCap(networkType: String?): PairConfigCap {
    // The name is first resolved to a NetworkTypeEnum, so an unmatched name ends up as
    // PairConfigCap.UNKNOWN; FOUR_GENERATION and FOUR_GENERATION_LAN both map to
    // PairConfigCap.FOUR_GENERATION.
    val inputNetS = getNetworkTypeByName(networkType)
    // With no else branch, this when expression must cover every NetworkTypeEnum entry, so adding
    // an entry requires a branch here.
    return when (inputNetS) {
        NetworkTypeEnum.UNKNOWN -> PairConfigCap.UNKNOWN
        NetworkTypeEnum.WIFI -> PairConfigCap.WIFI
        NetworkTypeEnum.FOUR_GENERATION -> PairConfigCap.FOUR_GENERATION
        NetworkTypeEnum.LAN -> PairConfigCap.LAN
        NetworkTypeEnum.WIFI_LAN -> PairConfigCap.WIFI_LAN
        NetworkTypeEnum.WIFI_4G -> PairConfigCap.WIFI_4G
        NetworkTypeEnum.ECC_WIFI_4G_LAN -> PairConfigCap.WIFI_4G_LAN
        NetworkTypeEnum.FOUR_GENERATION_LAN -> PairConfigCap.FOUR_GENERATION
    }
}

/**
 * 根据网络类型字符串枚举值
 */
fun getNetworkTypeByName(networkType: String?): NetworkTypeEnum {
    // The first entry whose displayName equals the input ignoring case wins, so "wifi" would match
    // a displayName of "WIFI"; when nothing matches, the result is UNKNOWN.
    return NetworkTypeEnum.values().find { it.displayName.equals(networkType, ignoreCase = true) } ?: NetworkTypeEnum.UNKNOWN
}

/*
 * Maps device identifiers to Android drawable resource IDs for each stage of device pairing: BLE
 * discovery, hotspot guide, home, QR scan, verification, and the bind, connect and cloud result
 * images. Each method is a single `when` lookup on its arguments, keeps no state and calls no
 * other method, so they can be called in any order. Most lookups take a DeviceType; the BLE
 * discovery lookup takes a bare Int code, and the DE home lookup takes a DeviceMainType plus an
 * optional Int code. Every `when` ends in an else branch, so any input yields a drawable rather
 * than an exception, and an enum value with no branch quietly gets that method's fallback. The
 * returned values are generated R.drawable IDs, which can change between builds, so store the
 * device type rather than the returned Int.
 */
package com.teltator.ui.utils

import com.teltator.link.R
import com.teltator.ui.protocol.enums.DeviceMainType
import com.teltator.ui.protocol.enums.DeviceType

/**
 * @des pair device icon resource
 */
object PairDeviceIconModel {

    /**
     * @des get pair device ble discover image resource
     */
    fun getDeviceBleDiscoverImageResource(type: Int): Int {
        // The code is a bare Int, so the caller decides what each number means. Codes 1 through 5
        // each select their own drawable. Any other value, including 0, a negative number or a
        // code above 5, falls through to the unknown pocket image.
        return when (type) {
            2 -> {
                R.drawable.img_pair_ble_discover_wifi_lan_two
            }
            1 -> {
                R.drawable.img_pair_ble_discover_ev_charge_g2
            }
            3 -> {
                R.drawable.img_pair_ble_discover_adapter_g3
            }
            4 -> {
                R.drawable.img_pair_ble_discover_xhub
            }
            5 -> {
                R.drawable.img_pair_ble_discover_wifi_v4
            }
            else -> {
                // Example: a type of 6 matches none of the five branches and returns
                // img_pair_ble_discover_pocket_unknow.
                R.drawable.img_pair_ble_discover_pocket_unknow
            }
        }
    }

    /**
     * @des get hotspot guide image resource
     */
    fun getDeviceGuideImageResource(deviceType: DeviceType): Int {
        // Only WIFI_V4 gets its own guide image. WIFI_LAN_V2 and every other type resolve to
        // img_pair_hotspot_guide_wifi_lan_2.
        return when (deviceType) {
            DeviceType.WIFI_V4 -> {
                R.drawable.img_pair_hotspot_guide_wifi_v4
            }
            // This branch and the else branch return the same drawable. Editing the else branch
            // leaves WIFI_LAN_V2 unchanged, and giving WIFI_LAN_V2 its own image means editing
            // only this branch.
            DeviceType.WIFI_LAN_V2 -> {
                R.drawable.img_pair_hotspot_guide_wifi_lan_2
            }
            else -> {
                R.drawable.img_pair_hotspot_guide_wifi_lan_2
            }
        }
    }

    /**
     * @des get pair device home image resource
     */
    fun getDeviceHomeImageResource(deviceType: DeviceType): Int {
        // Each listed type gets its own home drawable. This lookup covers the same 26 DeviceType
        // values as the scan and verify lookups, so a new type usually needs a branch in all
        // three.
        return when (deviceType) {
            DeviceType.WIFI_V4 -> {
                R.drawable.img_pair_home_wifi_v4
            }
            DeviceType.WIFI_LAN_V2 -> {
                R.drawable.img_pair_home_wifi_lan_two
            }
            DeviceType.WIFI_4G -> {
                R.drawable.img_pair_home_wifi_4gm
            }
            DeviceType.WIFI_LAN -> {
                R.drawable.img_pair_home_wifi_lan
            }
            DeviceType.WIFI_V3 -> {
                R.drawable.img_pair_home_wifi_version_three
            }
            DeviceType.WIFI_V3_P -> {
                R.drawable.img_pair_home_wifi_v3_p
            }
            DeviceType.WIFI_V3_E -> {
                R.drawable.img_pair_home_wifi_version_three_e
            }
            DeviceType.FOUR_GENERATION_V3 -> {
                R.drawable.img_pair_home_four_generation_version_three
            }
            DeviceType.LAN_V3 -> {
                R.drawable.img_pair_home_lan_version_three
            }
            DeviceType.WIFI_VERSION_TWO -> {
                R.drawable.img_pair_home_wifi_version_second
            }
            DeviceType.WIFI_PLUS_ONE -> {
                R.drawable.img_pair_home_wifi_plus_1
            }
            DeviceType.WIFI_PLUS_TWO -> {
                R.drawable.img_pair_home_wifi_plus_2
            }
            DeviceType.LAN -> {
                R.drawable.img_pair_home_lan
            }
            DeviceType.EMS_FOUR_GENERATION -> {
                R.drawable.img_pair_home_ems
            }
            DeviceType.MICRO_INVERTER -> {
                R.drawable.img_pair_home_micro_inv
            }
            DeviceType.EV_CHARGER_G2 -> {
                R.drawable.img_pair_home_ev_charger_g2
            }
            DeviceType.EV_CHARGER -> {
                R.drawable.img_pair_home_ev_charger
            }
            DeviceType.ADAPTER_BOX -> {
                R.drawable.img_pair_home_adapter_box
            }
            DeviceType.X_HUB -> {
                R.drawable.img_pair_home_xhub
            }
            DeviceType.HEAT_PUMP -> {
                R.drawable.img_pair_home_heat_pump
            }
            DeviceType.DC_CHARGER -> {
                R.drawable.img_pair_home_dc_charge
            }
            DeviceType.DATAHUB -> {
                R.drawable.img_pair_home_datahub
            }
            DeviceType.ECC_WIFI_4G_LAN -> {
                R.drawable.img_pair_home_ecc
            }
            DeviceType.XRSD_CORE_KIT -> {
                R.drawable.img_pair_home_xrsd_core_kit
            }
            DeviceType.ADAPTER_BOX_G3 -> {
                R.drawable.img_pair_home_adapter_g3
            }
            DeviceType.LD_BATTERY -> {
                R.drawable.img_pair_home_ld51
            }
            else -> {
                // An unlisted type falls back to the WIFI_LAN home image, the same drawable as the
                // WIFI_LAN branch above. Such a type is shown as a WIFI_LAN device, not with an
                // unknown placeholder as in the result and verify lookups.
                R.drawable.img_pair_home_wifi_lan
            }
        }
    }

    /**
     * @des get pair device home image resource DE-design
     */
    fun getDeviceHomeImageResourceDE(deviceType: DeviceMainType, code: Int = 0): Int {
        // The main type picks the image for every branch except TYPE_GATEWAY. Only that branch
        // reads code, to choose among three gateway images, so code is ignored for all other main
        // types.
        return when (deviceType) {
            DeviceMainType.TYPE_EV -> {
                R.drawable.img_pair_home_de_evc
            }
            DeviceMainType.TYPE_METER -> {
                R.drawable.img_pair_home_de_ammeter
            }
            DeviceMainType.TYPE_BATTERY -> {
                R.drawable.img_pair_home_de_battery
            }
            DeviceMainType.TYPE_HP -> {
                R.drawable.img_pair_home_de_heatpump
            }
            DeviceMainType.TYPE_HPBOX -> {
                R.drawable.img_pair_home_de_adapt_box
            }
            DeviceMainType.TYPE_DONGLE -> {
                // TYPE_DONGLE, the outer else and an unmatched gateway code all resolve to
                // img_pair_home_de_pocket, so changing this drawable changes all three cases at
                // once.
                R.drawable.img_pair_home_de_pocket
            }
            DeviceMainType.TYPE_EMS -> {
                R.drawable.img_pair_home_de_ems
            }
            DeviceMainType.TYPE_BI -> {
                R.drawable.img_pair_home_de_bi
            }
            DeviceMainType.TYPE_GATEWAY -> {
                // Example: getDeviceHomeImageResourceDE(DeviceMainType.TYPE_GATEWAY) leaves code
                // at its default of 0. That matches none of 5004, 5001 or 5002 and returns
                // img_pair_home_de_pocket, so callers must pass the code to get a distinct gateway
                // image.
                when (code) {
                    5004 -> {
                        R.drawable.img_pair_home_wifi_xhub
                    }
                    5001 -> {
                        R.drawable.img_pair_home_de_datahub
                    }
                    5002 -> {
                        R.drawable.img_pair_home_de_ecc
                    }
                    else -> {
                        R.drawable.img_pair_home_de_pocket
                    }
                }
            }
            DeviceMainType.TYPE_COREKIT -> {
                R.drawable.img_pair_home_wifi_corekit
            }
            else -> {
                R.drawable.img_pair_home_de_pocket
            }
        }
    }

    /**
     * @des get pair device connection record image resource
     */
    fun getDevicePairResultBindImageResource(deviceType: DeviceType): Int {
        // Several types share one drawable here. WIFI_4G, WIFI_LAN and WIFI_V4 in this
        // comma-joined branch, plus MICRO_INVERTER and ADAPTER_BOX in the next two branches, all
        // return the bind pocket image. X_HUB and DATAHUB both return the gateway image.
        return when (deviceType) {
            DeviceType.WIFI_4G,
            DeviceType.WIFI_LAN,
            DeviceType.WIFI_V4 -> {
                R.drawable.img_pair_result_device_bind_pocket
            }
            DeviceType.MICRO_INVERTER -> {
                R.drawable.img_pair_result_device_bind_pocket
            }
            DeviceType.ADAPTER_BOX -> {
                R.drawable.img_pair_result_device_bind_pocket
            }
            DeviceType.EMS_FOUR_GENERATION -> {
                R.drawable.img_pair_result_device_bind_ems
            }
            DeviceType.X_HUB -> {
                R.drawable.img_pair_result_device_bind_gateway
            }
            DeviceType.DATAHUB -> {
                R.drawable.img_pair_result_device_bind_gateway
            }
            // EV_CHARGER_G2 reuses the drawable that getDevicePairResultConnectImageResource
            // returns for the same type, so editing that resource changes both result images.
            DeviceType.EV_CHARGER_G2 -> {
                R.drawable.img_pair_result_connect_ev_charger_g2
            }
            // DC_CHARGER reuses the success diagram that getPairResultCloudResource returns for
            // DC_CHARGER with success true, so this bind image and that cloud image are the same
            // resource.
            DeviceType.DC_CHARGER -> {
                R.drawable.img_pair_dc_charge_success_diagram
            }
            else -> {
                // The fallback is the same unknown image that the connect lookup uses. Types
                // without a bind branch, such as WIFI_V3 or HEAT_PUMP, therefore show the connect
                // placeholder here.
                R.drawable.img_pair_result_connect_unknown
            }
        }
    }

    /**
     * @des get pair device connection record connect image resource
     */
    fun getDevicePairResultConnectImageResource(deviceType: DeviceType): Int {
        // Covers every type that the home and scan lookups cover except DeviceType.LAN. LAN has no
        // branch here, so it returns img_pair_result_connect_unknown from the else branch.
        return when (deviceType) {
            DeviceType.WIFI_4G -> {
                R.drawable.img_pair_result_connect_wifi_four_generation_m
            }
            DeviceType.WIFI_LAN -> {
                R.drawable.img_pair_result_connect_wifi_lan
            }
            DeviceType.WIFI_V3 -> {
                R.drawable.img_pair_result_connect_wifi_version_three
            }
            DeviceType.WIFI_V3_P -> {
                R.drawable.img_pair_result_connect_wifi_version_three_p
            }
            DeviceType.WIFI_V3_E -> {
                R.drawable.img_pair_result_connect_wifi_version_three_e
            }
            DeviceType.FOUR_GENERATION_V3 -> {
                R.drawable.img_pair_result_connect_four_generation_version_three
            }
            DeviceType.LAN_V3 -> {
                R.drawable.img_pair_result_connect_lan_version_three
            }
            DeviceType.WIFI_VERSION_TWO -> {
                R.drawable.img_pair_result_connect_wifi_version_two
            }
            DeviceType.WIFI_PLUS_ONE -> {
                R.drawable.img_pair_result_connect_wifi_plus_1
            }
            DeviceType.WIFI_PLUS_TWO -> {
                R.drawable.img_pair_result_connect_wifi_plus_2
            }
            DeviceType.WIFI_V4 -> {
                R.drawable.img_pair_result_connect_wifi_v4
            }
            DeviceType.WIFI_LAN_V2 -> {
                R.drawable.img_pair_result_connect_wifi_lan_v2
            }
            DeviceType.EMS_FOUR_GENERATION -> {
                R.drawable.img_pair_result_connect_ems
            }
            DeviceType.MICRO_INVERTER -> {
                R.drawable.img_pair_result_connect_micro_inv
            }
            DeviceType.EV_CHARGER_G2 -> {
                R.drawable.img_pair_result_connect_ev_charger_g2
            }
            DeviceType.EV_CHARGER -> {
                R.drawable.img_pair_result_connect_ev_charger
            }
            DeviceType.ADAPTER_BOX -> {
                R.drawable.img_pair_result_connect_adapter_box
            }
            DeviceType.ADAPTER_BOX_G3 -> {
                R.drawable.img_pair_result_connect_adapter_g3
            }
            DeviceType.X_HUB -> {
                R.drawable.img_pair_result_connect_xhub
            }
            DeviceType.DATAHUB -> {
                R.drawable.img_pair_result_connect_datahub
            }
            DeviceType.ECC_WIFI_4G_LAN -> {
                R.drawable.img_pair_result_connect_ecc
            }
            DeviceType.XRSD_CORE_KIT -> {
                R.drawable.img_pair_result_connect_xrsd_core_kit
            }
            DeviceType.HEAT_PUMP -> {
                R.drawable.img_pair_result_connect_heat_pump
            }
            DeviceType.DC_CHARGER -> {
                R.drawable.img_pair_result_connect_dc_charge
            }
            DeviceType.LD_BATTERY -> {
                R.drawable.img_pair_result_connect_ld51
            }
            else -> {
                R.drawable.img_pair_result_connect_unknown
            }
        }
    }

    /**
     * @des get qr code image resource
     */
    fun getDeviceScanImageResource(deviceType: DeviceType): Int {
        // Each of the 26 listed types gets its own scan drawable. Unmatched types get
        // img_pair_scan_guide, a generic guide image, not an unknown placeholder.
        return when (deviceType) {
            DeviceType.WIFI_4G -> {
                R.drawable.img_pair_scan_wifi_four_generation_m
            }
            DeviceType.WIFI_LAN -> {
                R.drawable.img_pair_scan_wifi_lan
            }
            DeviceType.WIFI_V3 -> {
                R.drawable.img_pair_scan_wifi_version_three
            }
            DeviceType.WIFI_V3_P -> {
                R.drawable.img_pair_scan_wifi_version_three_p
            }
            DeviceType.WIFI_V3_E -> {
                R.drawable.img_pair_scan_version_three_e
            }
            DeviceType.FOUR_GENERATION_V3 -> {
                R.drawable.img_pair_scan_four_generation_version_three
            }
            DeviceType.LAN_V3 -> {
                R.drawable.img_pair_scan_lan_version_three
            }
            DeviceType.WIFI_VERSION_TWO -> {
                R.drawable.img_pair_scan_wifi_version_two
            }
            DeviceType.WIFI_PLUS_ONE -> {
                R.drawable.img_pair_scan_wifi_plus
            }
            DeviceType.WIFI_PLUS_TWO -> {
                R.drawable.img_pair_scan_wifi_plus_1
            }
            DeviceType.LAN -> {
                R.drawable.img_pair_scan_lan
            }
            DeviceType.WIFI_V4 -> {
                R.drawable.img_pair_scan_wifi_v4
            }
            DeviceType.WIFI_LAN_V2 -> {
                R.drawable.img_pair_scan_wifi_lan_v2
            }
            DeviceType.EMS_FOUR_GENERATION -> {
                R.drawable.img_pair_scan_ems
            }
            DeviceType.MICRO_INVERTER -> {
                R.drawable.img_pair_scan_micro_inv
            }
            DeviceType.EV_CHARGER_G2 -> {
                R.drawable.img_pair_scan_ev_charger_g2
            }
            DeviceType.EV_CHARGER -> {
                R.drawable.img_pair_scan_ev_charger
            }
            DeviceType.ADAPTER_BOX -> {
                R.drawable.img_pair_scan_adapter_box
            }
            DeviceType.ADAPTER_BOX_G3 -> {
                R.drawable.img_pair_scan_adapter_g3
            }
            DeviceType.X_HUB -> {
                R.drawable.img_pair_scan_xhub
            }
            DeviceType.DATAHUB -> {
                R.drawable.img_pair_scan_datahub
            }
            DeviceType.ECC_WIFI_4G_LAN -> {
                R.drawable.img_pair_scan_ecc
            }
            DeviceType.XRSD_CORE_KIT -> {
                R.drawable.img_pair_scan_xrsd_core_kit
            }
            DeviceType.HEAT_PUMP -> {
                R.drawable.img_pair_scan_heat_pump
            }
            DeviceType.DC_CHARGER -> {
                R.drawable.img_pair_scan_dc_charge
            }
            DeviceType.LD_BATTERY -> {
                R.drawable.img_pair_scan_ld51
            }
            else -> {
                R.drawable.img_pair_scan_guide
            }
        }
    }

    /**
     * @des verify device when pair
     */
    fun getDeviceVerifyResultImageResource(deviceType: DeviceType): Int {
        // Same type coverage as the home and scan lookups. Drawable names mix verify_pocket,
        // verify_result and plain verify_ prefixes, so the prefix cannot be used to build a
        // resource name from the type. Anything unlisted gets img_pair_verify_result_unknown.
        return when (deviceType) {
            DeviceType.WIFI_V4 -> {
                R.drawable.img_pair_verify_wifi_v4
            }
            DeviceType.WIFI_LAN -> {
                R.drawable.img_pair_verify_pocket_wifi_lan
            }
            DeviceType.WIFI_4G -> {
                R.drawable.img_pair_verify_pocket_wifi_four_generation_m
            }
            DeviceType.WIFI_V3 -> {
                R.drawable.img_pair_verify_pocket_wifi_version_three
            }
            DeviceType.WIFI_V3_P -> {
                R.drawable.img_pair_verify_pocket_wifi_version_three_p
            }
            DeviceType.WIFI_V3_E -> {
                R.drawable.img_pair_verify_pocket_wifi_version_three_e
            }
            DeviceType.FOUR_GENERATION_V3 -> {
                R.drawable.img_pair_verify_pocket_four_generatioon_version_three
            }
            DeviceType.LAN_V3 -> {
                R.drawable.img_pair_verify_pocket_lan_version_three
            }
            DeviceType.WIFI_VERSION_TWO -> {
                R.drawable.img_pair_verify_pocket_wifi_version_two
            }
            DeviceType.WIFI_PLUS_ONE -> {
                R.drawable.img_pair_verify_pocket_wifi_plus
            }
            DeviceType.WIFI_PLUS_TWO -> {
                R.drawable.img_pair_verify_pocket_wifi_plus_2
            }
            DeviceType.WIFI_LAN_V2 -> {
                R.drawable.img_pair_verify_result_wifi_lan_two
            }
            DeviceType.LAN -> {
                R.drawable.img_pair_verify_pocket_lan
            }
            DeviceType.EMS_FOUR_GENERATION -> {
                R.drawable.img_pair_verify_result_ems
            }
            DeviceType.MICRO_INVERTER -> {
                R.drawable.img_pair_verify_result_micro_inv
            }
            DeviceType.EV_CHARGER -> {
                R.drawable.img_pair_verify_result_ev_charger
            }
            DeviceType.EV_CHARGER_G2 -> {
                R.drawable.img_pair_verify_result_ev_charger_g2
            }
            DeviceType.ADAPTER_BOX -> {
                R.drawable.img_pair_verify_result_adapter_box
            }
            DeviceType.ADAPTER_BOX_G3 -> {
                R.drawable.img_pair_verify_adapter_g3
            }
            DeviceType.X_HUB -> {
                R.drawable.img_pair_verify_result_xhub
            }
            DeviceType.DATAHUB -> {
                R.drawable.img_pair_verify_result_datahub
            }
            DeviceType.HEAT_PUMP -> {
                R.drawable.img_pair_verify_heat_pump
            }
            DeviceType.ECC_WIFI_4G_LAN -> {
                R.drawable.img_pair_verify_result_ecc
            }
            DeviceType.XRSD_CORE_KIT -> {
                R.drawable.img_pair_verify_result_xrsd_core_kit
            }
            DeviceType.DC_CHARGER -> {
                R.drawable.img_pair_verify_dc_charge
            }
            DeviceType.LD_BATTERY -> {
                R.drawable.img_pair_verify_ld51
            }
            else -> {
                R.drawable.img_pair_verify_result_unknown
            }
        }
    }

    /**
     * @des get pair result cloud diagram image resource
     */
    fun getPairResultCloudResource(deviceType: DeviceType, success: Boolean): Int {
        // The success flag selects between a success and a failure diagram. Only DATAHUB,
        // DC_CHARGER and ECC_WIFI_4G_LAN have their own pair of diagrams; every other type shares
        // the default pair.
        return when (deviceType) {
            DeviceType.DATAHUB -> {
                if (success) {
                    R.drawable.img_pair_datahub_success_diagram
                } else {
                    R.drawable.img_pair_datahub_failed_diagram
                }
            }
            DeviceType.DC_CHARGER -> {
                if (success) {
                    R.drawable.img_pair_dc_charge_success_diagram
                } else {
                    R.drawable.img_pair_dc_charge_failed_diagram
                }
            }
            DeviceType.ECC_WIFI_4G_LAN -> {
                if (success) {
                    R.drawable.img_pair_ecc_success_diagram
                } else {
                    R.drawable.img_pair_ecc_failed_diagram
                }
            }
            else -> {
                // Example: getPairResultCloudResource(DeviceType.X_HUB, false) matches no branch
                // and returns img_pair_default_failed_diagram, while passing true returns
                // img_pair_result_default_success_diagram.
                if (success) {
                    R.drawable.img_pair_result_default_success_diagram
                } else {
                    R.drawable.img_pair_default_failed_diagram
                }
            }
        }
    }

}

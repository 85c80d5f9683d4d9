/*
 * Holds fixed product-line settings for a device list screen, in a default set and an industry
 * set. Each getter builds a new nested config object whose fields are all literal vals, so
 * repeated calls give equal data and no state is shared or changed. The cluster lists name product
 * lines, and neither list includes a direct cluster.
 */
package com.braritro.baselib.config

class LinkSdkConfig{

    /**
     * 显示产品线集群列表
     */
    val showDeviceCluster = listOf("dongle")
    /**
     * The industry variant shows both dongle and gateway, where the default shows dongle only.
     */
    val showDeviceClusterForIndustry = listOf("dongle", "gateway")

    /**
     * Returns a fresh instance on every call instead of a cached one.
     */
    fun getDongleCluster(): DongleClusterConfig {
        return DongleClusterConfig()
    }

    fun getGatewayCluster(): GatewayClusterConfig {
        return GatewayClusterConfig()
    }

    fun getDirectCluster(): DirectClusterConfig {
        return DirectClusterConfig()
    }


    fun getDongleClusterForIndustry(): DongleClusterForIndustryConfig {
        return DongleClusterForIndustryConfig()
    }

    fun getGatewayClusterForIndustry(): GatewayClusterForIndustryConfig {
        return GatewayClusterForIndustryConfig()
    }

    fun getDirectClusterForIndustry(): DirectClusterForIndustryConfig {
        return DirectClusterForIndustryConfig()
    }

    fun getReplaceDeviceName(): ReplaceDeviceNameConfig {
        return ReplaceDeviceNameConfig()
    }


    /**
     * moreDevices contains all four entries of devices plus eight others, so it is a superset of
     * twelve ids.
     */
    class DongleClusterConfig {
        /**
         * 产品列表中需要显示的产品
         */
        val devices = listOf("WIFI_V3", "WIFI_V3_P", "FOUR_GENERATION_V3", "LAN3")

        /**
         * 是否默认展示更多
         */
        val showMoreBtn = false

        /**
         * “显示更多”后展示的产品
         */
        val moreDevices = listOf("WIFI_LAN_V2", "WIFI_4G", "WIFI_LAN", "WIFI_V3", "WIFI_V3_P", "WIFI3PNEW", "FOUR_GENERATION_V3", "LAN3", "WIFI_V2", "WIFI_P", "WIFI_P_NEW", "LAN")
    }

    /**
     * Unlike the dongle config, this has no moreDevices list, only devices and the flag.
     */
    class GatewayClusterConfig {
        /**
         * 产品列表中需要显示的产品
         */
        val devices = listOf("DATAHUB", "ECC", "CORE_KIT", "X_HUB")

        /**
         * 是否默认展示更多
         */
        val showMoreBtn = false
    }

    class DirectClusterConfig {
        /**
         * 产品列表中需要显示的产品
         */
        val devices = listOf("MICRO_INVERTER", "CHARGER_G2", "CHARGER", "ADAPTER_BOX_G2", "ADAPTER_BOX_G3","HEAT_PUMP","LD_51")
        /**
         * 是否默认展示更多
         */
        val showMoreBtn = false
    }

    /**
     * Its values are identical to DongleClusterConfig, so a change to one is not reflected in the
     * other.
     */
    class DongleClusterForIndustryConfig {
        /**
         * 产品列表中需要显示的产品
         */
        val devices = listOf("WIFI_V3", "WIFI_V3_P", "FOUR_GENERATION_V3", "LAN3")

        /**
         * 是否默认展示更多
         */
        val showMoreBtn = false

        /**
         * “显示更多”后展示的产品
         */
        val moreDevices = listOf("WIFI_LAN_V2", "WIFI_4G", "WIFI_LAN", "WIFI_V3", "WIFI_V3_P", "WIFI3PNEW", "FOUR_GENERATION_V3", "LAN3", "WIFI_V2", "WIFI_P", "WIFI_P_NEW", "LAN")
    }

    /**
     * The industry gateway list holds only EMS_4G, sharing no entry with the default gateway list.
     */
    class GatewayClusterForIndustryConfig {
        /**
         * 产品列表中需要显示的产品
         */
        val devices = listOf("EMS_4G")

        /**
         * 是否默认展示更多
         */
        val showMoreBtn = false
    }

    /**
     * The industry direct list keeps just CHARGER out of the seven default direct devices.
     */
    class DirectClusterForIndustryConfig {
        /**
         * 产品列表中需要显示的产品
         */
        val devices = listOf("CHARGER")
        /**
         * 是否默认展示更多
         */
        val showMoreBtn = false
    }

    /**
     * Display names for the four dongle ids in DongleClusterConfig.devices; each property name is
     * the id with underscores dropped and the first letter lowercased, for example WIFI_V3_P
     * becomes wIFIV3P.
     */
    class ReplaceDeviceNameConfig {
        /**
         * dongle - Pocket WiFi 替换名称
         */
        val wIFIV3 = "Pocket WiFi"

        /**
         * dongle - Pocket WiFi-P 替换名称
         */
        val wIFIV3P = "Pocket WiFi-P"

        /**
         * dongle - Pocket 4G 替换名称
         */
        val fOURGENERATIONV3 = "Pocket 4G"

        /**
         * dongle - Pocket LAN 替换名称
         */
        val lAN3 = "Pocket LAN"
    }
}

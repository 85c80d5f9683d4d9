/*
 * Holds plain Int model codes, grouped by device family, inside an annotation kept at runtime.
 * UNKNOWN is 0, and every other code falls into a family's number range.
 */
package com.teltator.ui.enums

/**
 * Description:设备modelIdCode枚举值
 */
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ModelIdCodeEnum {
    companion object {
        const val UNKNOWN = 0

        /**
         * Codes are compared as bare Ints, so every value across all groups must stay unique.
         * Currently none repeat.
         */
        const val EMS_1000_PRO = 10003
        const val EMS_1000_STAND_ALONE = 10002
        const val EMS_1000_PARALLEL = 10001

        const val X_HUB = 5004
        const val ECC_PLC = 5003
        const val ECC = 5002
        const val DATAHUB = 5001

        //HP:heat pump
        const val HEAT_PUMP = 6001

        //ADAPTER_BOX_G3: 转接盒
        const val ADAPTER_BOX_G3 = 7002
        const val ADAPTER_BOX_G2 = 7001

        /**
         * This code sits apart from the numbered family ranges used by the other groups.
         */
        const val LD_51 = 4095

        //核心:Core kit
        const val CORE_KIT = 8005

        //四代:
        const val FOUR_GENERATION = 9006//初代
        const val FOUR_GENERATION_P = 9007//加强
        const val FOUR_GENERATION_V3 = 9010//第三代

        //微逆
        const val MICRO_INVERTER_4IN1 = 9019
        /**
         * The 9000 range mixes fourth-generation, micro-inverter and network-module codes and is
         * not listed in numeric order, so check the whole block before adding a new 90xx value.
         */
        const val MICRO_INVERTER_2IN1 = 9014
        const val LAN_V3 = 9009 //三代
        const val WIFI_LAN_V2 = 9018//二代网络模组
        const val WIFI_V3_P = 9011//wifi三代强化版
        const val WIFI_LAN = 9013//1代网络模组
        const val WIFI_4G = 9012 //四代wifi-4g
        const val ETHERNET = 9004 //四代网线
        const val GPRS = 9003 //gprs
        const val LAN = 9002 //局域网
        const val WIFI = 9001 //wifi

        //Gen II:
        const val J1_EVC = 2004
        /**
         * The 2000 range is listed out of numeric order too.
         */
        const val C1C2_HAC = 2006
        const val A1_HAC = 2005
        const val X1X3_HAC = 2003
        const val X1X3_EVC_G1_1 = 2002
        const val X1X3_EVC = 2001
    }
}

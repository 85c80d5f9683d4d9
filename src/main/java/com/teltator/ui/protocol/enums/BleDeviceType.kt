package com.teltator.ui.protocol.enums

/**
 * 各个蓝牙类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class BleDeviceType {
    /**
     * This numbering is separate from DeviceType: EV_CHARGER_G2 is 1 here but 21 there.
     */
    companion object {
        // 未知类型
        const val UNKNOWN = 0

        // G2 类型
        const val EV_CHARGER_G2 = 1

        // G4 类型
        const val WIFI_LAN_V2 = 2

        // 三相 G4 类型
        const val ADAPTER_BOX_G3 = 3

        // 光伏直连类型
        const val X_HUB = 4

        /**
         *  Wifi出入网类型
         */
        const val WIFI_V4 = 5
    }
}

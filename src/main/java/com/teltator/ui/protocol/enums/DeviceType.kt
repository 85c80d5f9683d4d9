package com.teltator.ui.protocol.enums

/**
 * Match on type, not ordinal. ADAPTER_BOX has code 20 but ordinal 21, and EV_CHARGER_G2 has code
 * 21 but ordinal 20.
 */
enum class DeviceType (var type:Int) {

    UNKNOWN(0),//未知

    WIFI(1),//wifi
    WIFI_LAN(2),//WIFI+LAN
    WIFI_4G(3),//WIFI+4G
    LAN(4),
    FOUR_GENERATION(5),//4G
    EMS_FOUR_GENERATION(6),//EMS 四代
    ECC_WIFI_4G_LAN(7),

    WIFI_V3(8),//WIFI v3newProtocol
    WIFI_V3_P(9),//WIFI P v3newProtocol

    WIFI_V3_E(10),//WIFI E, S v3newProtocol-  WIFI_LAN_V2

    FOUR_GENERATION_V3(11),//四代 v3newProtocol
    LAN_V3(12),//lan v3newProtocol

    WIFI_VERSION_TWO(13),//wifi v2,MICRO


    WIFI_PLUS_ONE(14),//pc three wifi plus one gateway  WIFI_PCS_GATEWAY, HEAT_PUMP_BOX,
    WIFI_PLUS_TWO(15),// dc electric pile,  WIFI_PCS_EV, APA box,
    DATAHUB(16), //WIFI_PGS_GATEWAY, WIFI_PGS_PIOT, WIFI_WEATHER_GATEWAY
    XRSD_CORE_KIT(17), //Esp01  5u  WIFI_EVC_METER
    MICRO_INVERTER(18), // LAN_EMS_IPC,
    EV_CHARGER(19), //Esp12   LAN_EMS_EVC
    EV_CHARGER_G2(21), //  EVC_CHARGER_G2
    /**
     * Declared after EV_CHARGER_G2 even though its code is lower.
     */
    ADAPTER_BOX(20),//ECC2000
    WIFI_LAN_V2(22), // 四代
    ADAPTER_BOX_G3(23), //BT_ADAPTER_BOX_G3  Esp32c3
    /**
     * 光伏直连wifi 的产品分类
     */
    X_HUB(24),// WIFI_HUB
    // 长电单电池产品
    LD_BATTERY(25),// PID 0x10
    HEAT_PUMP(26),//PID 0x13
    /**
     * lbs出入网 类型
     */
    WIFI_V4(27), // 四代v4
    DC_CHARGER(28),
}

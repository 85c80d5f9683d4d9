package com.teltator.ui.protocol.enums

/**
 * Codes run 0 to 16 with no gaps. type is a var, so a constant's code can be changed at runtime.
 */
enum class DeviceMainType(var type: Int) {
    TYPE_UNKNOWN(0),    // 未知
    TYPE_PCS(1),        // pcs
    TYPE_EV(2),         // 充电桩
    TYPE_METER(3),         // 仪表
    TYPE_BATTERY(4),
    TYPE_GATEWAY(5),       // 网关
    TYPE_HP(6),
    TYPE_HPBOX(7),
    TYPE_COREKIT(8),       //core kit
    TYPE_DONGLE(9),         // Dongle
    TYPE_EMS(10),          // EMS控制器
    TYPE_IO(11),           // IO设备
    TYPE_ESS(12),          // 储能
    TYPE_AC(13),           // 空调
    TYPE_FIRE(14),         // 消防
    TYPE_PCBA(15),         // PCBA测试
    TYPE_BI(16),           // 反地流
}

package com.teltator.installer.site.bean

/**
 * The installer's device kinds by module type, the code the device lists and the upgrade screen
 * pass as "module_type". The codes follow the pairing side's DeviceMainType where it names the
 * same kind; deviceName is replaced by the translated name when the language changes.
 */
enum class DeviceTypeEnum(val type: Int, var deviceName: String) {
    INVERTER(1, "Inverter"),
    EV_CHARGER(2, "EV Charger"),
    GATEWAY(5, "Gateway"),
    CORE_KIT(8, "Core Kit"),
    ECC(17, "ECC"),
    ADAPTER_BOX(20, "Adapter Box")
}

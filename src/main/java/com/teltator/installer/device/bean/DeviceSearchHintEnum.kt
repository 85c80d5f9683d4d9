/*
 * Maps the integer search-hint types 0 and 1 to enum constants whose display name can be changed
 * at runtime; getTypeName looks up that name from a type.
 */
package com.teltator.installer.device.bean

enum class DeviceSearchHintEnum(val type: Int, var typeName: String) {

    WIFI_SN(0, ""),
    SN(1, "");

    companion object {
        /**
         * 枚举type类型，返回指定type枚举名
         */
        fun getTypeName(integer: Int?): String {
            // Null or an unmatched type gives an empty string; otherwise the first constant with
            // that type supplies its current typeName.
            if (integer == null) {
                return ""
            }
            val listDSHE = ArrayList<DeviceSearchHintEnum>()
            for (dshe in values()) {
                if (dshe.type == integer) {
                    listDSHE.add(dshe)
                }
            }
            return if (listDSHE.isNotEmpty()) listDSHE[0].typeName else ""
        }
    }

}

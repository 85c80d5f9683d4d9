/*
 * Links four dictionary categories to numeric ids and string keys; getType does the reverse lookup
 * from a key to its id.
 */
package com.teltator.installer.device.bean

enum class DictionaryTypeEnum(val type: Int, val typeName: String) {
    ALARM(1, "ALARM_TYPES"),
    CHARGE_ALARM(2, "CHARGE_ALARM_TYPES"),
    BATTERY_STATUS_GRAPH(3, "BATTERY_STATUS_GRAPH_TYPE"),
    BATTERY_HISTORY_GRAPH(4, "BATTERY_HISTORY_GRAPH_TYPE");

    companion object {
        /**
         * 按typeName查找枚举，返回对应type，找不到返回-1
         */
        fun getType(s: String?): Int {
            // Matching is exact and case-sensitive. Null or an unknown key returns -1; for
            // example, "CHARGE_ALARM_TYPES" gives 2.
            if (s == null) {
                return -1
            }
            val listDSHE = ArrayList<DictionaryTypeEnum>()
            for (dshe in values()) {
                if (dshe.typeName == s) {
                    listDSHE.add(dshe)
                }
            }
            return if (listDSHE.isNotEmpty()) listDSHE[0].type else -1
        }
    }


}

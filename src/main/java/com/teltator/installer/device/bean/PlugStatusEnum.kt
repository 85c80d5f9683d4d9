package com.teltator.installer.device.bean

/**
 * An EV charger's plug status as its version reply reports it (plugStatus). statusName is
 * replaced by the translated text when the language changes.
 */
enum class PlugStatusEnum(val status: Int, var statusName: String) {
    UNPLUGGED(0, "Unplugged"),
    PLUGGED(1, "Plugged in"),
    CHARGING(2, "Charging");

    companion object {
        /** The name of a status; a missing or unknown status has none. */
        fun getStatusName(status: Int?): String = entries.firstOrNull { it.status == status }?.statusName ?: ""
    }
}

package com.teltator.installer.site.bean

/**
 * A device's firmware upgrade status as the upgrade-status poll reports it. statusName is
 * replaced by the translated text when the language changes.
 */
enum class UpgradeStatus(val status: Int, var statusName: String) {
    DOWNLOAD_UPGRADE_PACKAGE(1, "Downloading"),
    UPGRADE_EXCEPTION(2, "Upgrade exception"),
    UPGRADE_TIME_OUT(3, "Upgrade timed out");

    companion object {
        /** The name of a status; an unknown status has none. */
        fun getStatusName(status: Int): String = entries.firstOrNull { it.status == status }?.statusName ?: ""

        /** Polling goes on while the package downloads and stops on any other status. */
        fun cancelPolling(status: Int): Boolean = status != DOWNLOAD_UPGRADE_PACKAGE.status

        /** A failed or timed-out upgrade is reset first; otherwise the device may be upgraded. */
        fun getButtonStatus(status: Int): DeviceUpdateButtonStatus =
            if (status == UPGRADE_EXCEPTION.status || status == UPGRADE_TIME_OUT.status) DeviceUpdateButtonStatus.RESET
            else DeviceUpdateButtonStatus.UPGRADE_AVAILABLE
    }
}

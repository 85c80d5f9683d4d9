/*
 * Defines string keys for installer-side events; each value is a compile-time String constant
 * whose exact text identifies the event.
 */
package com.braritro.event

object InstallerEventKey {

    const val SITE_DELETE_SUCCESS : String = "site_delete_success"

    const val ALARM_COUNT_UPDATE : String = "alarm_count_update"

    const val CHANGE_DEVICE_TAB = "change_device_tab"

    const val SELECT_PLANT_TYPE = "select_plant_type"

    const val SELECT_OWNER = "select_owner"

    const val BIND_DEVICE_SCAN_PAGE_CLOSE = "bind_device_scan_page_close"
}

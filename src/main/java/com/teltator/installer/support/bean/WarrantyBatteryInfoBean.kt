/*
 * A mutable battery entry with serial and installation date, and a validation flag that starts
 * false.
 */
package com.teltator.installer.support.bean

data class WarrantyBatteryInfoBean(
    var sn: String? = "",
    var installationDate: String? = "",
    var isValidated: Boolean = false,
) {
}

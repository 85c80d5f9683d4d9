/*
 * One serial number with its model, installation date, start date and warranty period, all as
 * strings.
 */
package com.teltator.installer.support.bean

data class CrmSn(
    val sn: String,
    val model: String,
    val installationDate: String,
    val startDate: String,
    val warrantPeriod: String
) {
}

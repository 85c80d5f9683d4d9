/*
 * A device-type option pairing its code and name with a mutable checked flag for selection.
 */
package com.teltator.installer.support.bean

data class WarrantyDeviceTypeCheckedBean(
    /**
     * 设备类型编码
     */
    val deviceType: String,
    /**
     * 设备类型名字
     */
    val deviceTypeName: String,
    var isChecked: Boolean
)

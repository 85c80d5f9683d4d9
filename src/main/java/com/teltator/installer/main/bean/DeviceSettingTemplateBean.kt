/*
 * Immutable value holding a template name string and a product string.
 */
package com.teltator.installer.main.bean

data class DeviceSettingTemplateBean(
    val templateName: String,
    val product: String
)

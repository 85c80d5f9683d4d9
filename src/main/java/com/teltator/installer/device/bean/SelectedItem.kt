package com.teltator.installer.device.bean

import java.io.Serializable

/**
 * 已选择的参数
 */
data class SelectedItem(val code: String, val value: String): Serializable

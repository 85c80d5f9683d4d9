/*
 * Describes one selectable version, in short and long form, with its task id and remark; isChecked
 * tracks selection, and BaseObservable supports data binding.
 */
package com.teltator.installer.device.bean

import androidx.databinding.BaseObservable

data class VersionCheckedBean(val id: String,
                              val version: String,
                              val longVersion: String,
                              val taskId: String,
                              val remark: String,
                              var isChecked: Boolean = false): BaseObservable()

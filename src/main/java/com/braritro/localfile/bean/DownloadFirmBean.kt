/*
 * Immutable holder of a file name, task id, host and integer type, compared by value.
 */
package com.braritro.localfile.bean

data class DownloadFirmBean(
    val fileName: String,
    val taskId: String,
    val apiHost: String,
    val inverterType: Int
)

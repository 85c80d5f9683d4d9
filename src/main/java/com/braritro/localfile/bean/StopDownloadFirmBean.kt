/*
 * Immutable file name and task id pair, equal when both fields match.
 */
package com.braritro.localfile.bean

data class StopDownloadFirmBean(val fileName: String, val taskId: String)

/*
 * Immutable holder of seven strings and one integer, equal only when all eight fields match.
 */
package com.braritro.localfile.bean

data class UpdateFirmBean(
    val taskId: String,
    val params: String,
    val apiHost: String,
    val token: String,
    val fileName: String,
    val fileType: Int,
    val pwd: String,
    val fileDir: String
)

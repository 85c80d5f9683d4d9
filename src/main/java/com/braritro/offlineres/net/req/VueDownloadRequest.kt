/*
 * Carries a single file path for a download request.
 */
package com.braritro.offlineres.net.req

data class VueDownloadRequest(
    val filePath: String
)

/*
 * Wraps one page of scene records with total, pages, current and size counters, all nullable.
 */
package com.braritro.solaxhomestorage.net.res

data class ApplicationScenesResp(
    val total: Int?,
    val pages: Int?,
    val current: Int?,
    val size: Int?,
    val records: List<ApplicationScene>?
)

/*
 * Wraps one page of records with nullable paging counts and untyped extData.
 */
package com.braritro.solaxhomestorage.net.res

data class GetCommonListRes<T>(
    val total: Int?,
    val pages: Int?,
    val current: Int?,
    val size: Int?,
    val records: List<T>,
    val extData: Any?,
)

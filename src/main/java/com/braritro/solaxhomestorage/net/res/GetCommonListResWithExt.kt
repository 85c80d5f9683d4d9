/*
 * Same paging wrapper as GetCommonListRes, but extData has type parameter M.
 */
package com.braritro.solaxhomestorage.net.res

data class GetCommonListResWithExt<T, M>(
    val total: Int?,
    val pages: Int?,
    val current: Int?,
    val size: Int?,
    val records: List<T>,
    val extData: M?,
)

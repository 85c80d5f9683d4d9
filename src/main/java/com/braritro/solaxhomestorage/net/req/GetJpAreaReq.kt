/*
 * Request body whose only field, areaName, defaults to null, so GetJpAreaReq() builds it with no
 * arguments.
 */
package com.braritro.solaxhomestorage.net.req

data class GetJpAreaReq(
    val areaName: String? = null
)

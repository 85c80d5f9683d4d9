/*
 * Describes an uploaded image; only url can be reassigned after construction.
 */
package com.braritro.common.data.net.res

data class ImgRes(
    var url: String? = null,
    val filePath: String? = null,
    val originalFileName: String? = null
)

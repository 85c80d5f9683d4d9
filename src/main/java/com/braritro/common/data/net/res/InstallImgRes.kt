/*
 * Holds two image URL strings, imageUrl and imageUrlShow, and prints both in declaration order
 * from toString.
 */
package com.braritro.common.data.net.res

data class InstallImgRes(
    val imageUrl: String,
    val imageUrlShow: String,
) {
    override fun toString(): String {
        return "InstallImgRes(imageUrl=" + imageUrl +
                ", imageUrlShow=" + imageUrlShow +
                ')'
    }
}

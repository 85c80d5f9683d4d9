/*
 * Source-only annotation that groups the string codes for an offline package download failure.
 */
package com.braritro.offlineres.constants

@Retention(AnnotationRetention.SOURCE)
annotation class VueDownloadFailEnum {

    companion object {
        const val DOWNLOAD_FAIL = "1"
        const val MD5_NOT_SAME = "2"
        const val UNZIP_FAIL = "3"
    }
}

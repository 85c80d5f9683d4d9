/*
 * Two content kinds for a web page, video as 1 and document as 2, checked by lint only.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

/**
 * The order in the IntDef list does not matter; only the set of listed values counts.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    WebVideoDocumentParam.TYPE_DOCUMENT,
    WebVideoDocumentParam.TYPE_VIDEO
)
annotation class WebVideoDocumentParam {
    companion object {
        //video
        const val TYPE_VIDEO = 1

        //document
        const val TYPE_DOCUMENT = 2
    }
}

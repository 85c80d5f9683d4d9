// Stand-in for the Umeng common SDK's debug log helper (com.umeng.commonsdk.debug.UMLogUtils).
package com.umeng.commonsdk.debug

import java.net.URLEncoder

object UMLogUtils {
    /** The text in URL-encoded form, empty for null. */
    @JvmStatic
    fun makeUrl(text: String?): String = if (text == null) "" else URLEncoder.encode(text, "UTF-8")
}

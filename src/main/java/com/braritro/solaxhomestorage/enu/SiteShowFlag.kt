/*
 * A 0/1 flag telling an old site from a new one; source retention keeps it out of compiled code.
 */
package com.braritro.solaxhomestorage.enu

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SiteShowFlag.SITE_SHOW_FLAG_OLD_SITE,
    SiteShowFlag.SITE_SHOW_FLAG_NEW_SITE
)
annotation class SiteShowFlag {
    companion object {
        //Old Site
        const val SITE_SHOW_FLAG_OLD_SITE = 0

        //New Site
        const val SITE_SHOW_FLAG_NEW_SITE = 1
    }
}

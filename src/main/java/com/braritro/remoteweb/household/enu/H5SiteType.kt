/*
 * Declares a string annotation that lint uses to limit annotated values to the two site entry
 * keys. It has SOURCE retention, so nothing is enforced at run time.
 */
package com.braritro.remoteweb.household.enu

import androidx.annotation.StringDef

/**
 * 首页入口类型(老版本还是新版本)
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(H5SiteType.H5_SITE_PREVIOUS, H5SiteType.H5_SITE_NEW)
annotation class H5SiteType {
    companion object {
        const val H5_SITE_PREVIOUS = "h5_site_previous"
        const val H5_SITE_NEW = "h5_site_new"
    }
}

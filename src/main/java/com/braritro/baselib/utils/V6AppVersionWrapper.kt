package com.braritro.baselib.utils

import com.braritro.baselib.BaseLib

/**
 * The app version sent as appVer in headers and web parameters.
 */
object V6AppVersionWrapper {
    fun getAppVersionForAppVer(): String = AppUtils.getVerName(BaseLib.getContext())
}

package com.braritro.routerpath

/**
 * Paths under the /app_master prefix. Callers navigate by these strings, so a changed value is not
 * caught at compile time.
 */
object RouterMasterPath {


    /**
     *master模块 login
     */
    const val MASTER_LOGIN_ACTIVITY = "/app_master/MasterLoginActivity"
    /**
     * A service route, not an activity, but it uses the same /app_master prefix.
     */
    const val SWITCH_VERSION_LANGUAGE_PATH = "/app_master/switchVersionService"

    /**
     * refresh cache service
     */
    const val MASTER_REFRESH_CACHE_SERVICE = "/app_master/RefreshCacheService"

    /**
     * refresh HuFront domain service
     */
    const val MASTER_REFRESH_HUFRONTDOMAIN_SERVICE = "/app_master/RefreshHuFrontDomainService"


    /**
     * Add Email master Activity path
     */
    const val MASTER_ADD_EMAIL_ACTIVITY = "/app_master/AddEmailMasterActivity"
}

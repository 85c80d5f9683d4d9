/*
 * Collects route paths for the household web container and home-storage screens, plus the intent
 * keys that hand the container its URL and whether to show native navigation.
 */
package com.braritro.routerpath.cordova

/**
 * cordova 页面路由列表
 *
 */
object RouterCordovaWeb {
    /**
     * Home Container页面
     */
    const val HOUSE_HOLD_ACTIVITY_PATH = "/remoteWeb_household/HouseHoldActivity"
    /**
     * These two are intent extra key names, not route paths.
     */
    const val INTENT_CONTAINER_WEBVIEW_URL = "intent_container_webview_url"
    const val INTENT_CONTAINER_SHOW_NATIVE_NAVIGATION = "intent_container_show_native_navigation"


    /**
     * HomeStorage Web
     */


    const val HOME_STORAGE_MAIN = "/solaxhomestorage/main"

    const val HOME_STORAGE_GUIDE = "/solaxhomestorage/guide"

    /**
     * Paths under the mine segment address account-setting screens such as time zone, editing and
     * cancelling an account.
     */
    const val HOME_STORAGE_ME_TIME_ZONE = "/solaxhomestorage/mine/MasterTimeZoneActivity"

    const val HOME_STORAGE_ME_EDITE_ACCOUNT = "/solaxhomestorage/mine/HsEditAccountActivity"

    const val HOME_STORAGE_ME_CANCEL_ACCOUNT = "/solaxhomestorage/mine/HsAccountCancellationActivity"

    //选择国家
    const val HOME_STORAGE_ME_COUNTRY = "/solaxhomestorage/mine/HSCountryActivity"
    //选择日语地区
    const val HOME_STORAGE_ME_JP_AREA = "/solaxhomestorage/mine/HSJPAreaActivity"


    const val INSTALLER_ALARM_PLANT_ACTIVITY = "/solaxhomestorage/mine/HsAramAddPlantActivity"
}

/*
 * Event IDs passed as eventKey to UmengEventManager.trackEvent and from there to
 * MobclickAgent.onEvent. The reported ID is the string value, not the constant name, so changing a
 * value reports the event under a different ID.
 */
package com.braritro.common.umeng

object UmengEventKey {


   /*-------------------------首次进入App-------------------------------*/
    const val POWER_HOME_VIEW: String = "power_home_view"
    const val INSTALLER_HOME_VIEW: String = "installer_home_view"
    const val HOUSEHOLD_HOME_VIEW:String = "household_home_view"
    const val HOUSEHOLD_HOME_VIEW_SELECT:String = "household_home_view_select"
    const val HOUSEHOLD_HOME_VIEW_DEFAULT_POSITION:String = "household_home_view_default_position"
     /**
      * These three constants have no explicit type, but they are still String constants inferred
      * from their literals.
      */
     const val CREATE_PLANT_SUCCESS = "create_plant_success"
     const val MAP_LOCATION = "map_location"
     const val MAP_SEARCH_BY_TEXT = "map_search_by_text"

    //TOU 点击 事件上报
    const val TOU_CLICK: String = "tou_click"
    //电价配置 点击 事件上报
    const val TARIFF_CONFIG_CLICK: String = "tariff_config_click"
    //网络与配置 点击 事件上报
    const val NET_CONFIGURE_CLICK: String = "net_configure_click"


    /*---------------------web-------------------------------------*/
    //web离线离线包下载成功
    const val WEB_OFFLINE_PKG_DOWNLOAD: String = "web_offlinepkg_download"
    //web离线包下载失败
    const val WEB_OFFLINE_PKG_DOWNLOAD_FAIL: String = "web_offlinepkg_download_fail"
    //web离线包版本获取失败
    const val WEB_OFFLINE_PKG_ENTRY_VERSION_API_FAIL: String = "web_offlinepkg_entry_version_api_fail"


    //家庭户用--本地-大模型点击事件上报
    const val HOUSEHOLD_LOCAL_MODEL_CLICK: String = "household_local_model_click"
    //更多--本地-大模型点击事件上报
    const val MORE_LOCAL_MODEL_CLICK: String = "more_local_model_click"
    //更多--demo点击事件上报
    const val MORE_DEMO_CLICK: String = "more_demo_click"

}

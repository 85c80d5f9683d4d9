/*
 * Mixes two kinds of constants for the installer flows: route paths, which start with a slash and
 * name a screen, and plain key strings for passing values such as serial number, site id and
 * device type. Site id and site name each have two key spellings, an underscore form and a
 * camel-case form ending in _JS.
 */
package com.braritro.routerpath.installer

object RouterInstaller {

    //添加设备更新固件的跳转
    const val INSTALLER_UPDATE_JUMP_ROUTE_VALUE = "jumpDeviceUpdateValue"

    /**
     * installer主界面
     */
    const val ISNTALLER_MAINACTIVITY = "/installer/MainActivity"


    const val INSTALLER_CHOOSE_OWNER = "/installer/ChooseOwnerActivity"


    const val INSTALLER_UPDATE_ACTIVITY_PATH = "/installer/DeviceUpdateActivity"

    /**
     * Device model
     */
    const val DEVICE_MODEL = "deviceModel"

    /**
     * installer注册的
     */
    const val REGISTER_NO = "registerNo"

    /**
     * installer一些参数的key
     */
    const val DEVICE_TYPE = "deviceType"
    const val SN = "sn"

    /**
     *  residential plant detail
     */
    const val INSTALLER_RESIDENTIAL_PLANT_DETAIL = "residential_plant_detail"
    const val INSTALLER_RESIDENTIAL_PLANT_DETAIL_ROUTER = "/installer/ResidentialSiteDetailActivity"
    const val INSTALLER_SITE_ID = "site_id"
    const val INSTALLER_SITE_NAME = "site_name"
    const val TARGET_ROUTER = "targetRouter"

    /**
     * Camel-case spellings of the two site keys above; siteId matches the key JsBusinessUtil
     * writes into its stored JSON.
     */
    const val INSTALLER_SITE_ID_JS = "siteId"
    const val INSTALLER_SITE_NAME_JS = "siteName"
    /**
     * commercial plant detail on the installer module
     */
    const val COMMERCIAL_PLANT_DETAIL = "commercial_plant_detail"
    const val COMMERCIAL_DEVICE_DETAIL = "commercial_device_detail"
    const val COMMERCIAL_NEW_PLANT_DETAIL = "/commercial/NewPlantDetailActivity"
    const val INSTALLER_WEBVIEW="/isolax_installer/WebViewActivity"

    //install 模块的一些device detail page
    const val COMMERCIAL_DEVICE_EMS = "/commercial/DeviceEmsDetailActivity"
    const val COMMERCIAL_DEVICE_INVERTER = "/commercial/ClDeviceDetailInterverActivity"
    const val COMMERCIAL_DEVICE_AMMETER = "/commercial/DeviceAmmeterDetailActivity"
    const val COMMERCIAL_DEVICE_PCAB = "/commercial/CLDevicePcabDetailActivity"
    const val COMMERCIAL_DEVICE_BATTERY = "/commercial/EmsBatteryDetailActivity"
}

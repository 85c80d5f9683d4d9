/*
 * Holds the string keys for events the web page sends to native code. They are grouped by feature:
 * page navigation, device and locale queries, offline firmware update files, pairing, Wi-Fi and
 * location, caching, and scanning. Several values equal keys in PostJsEvent, such as
 * "getDeviceInfo", "backConfirm" and "cache", so a request and its reply share one name.
 */
package com.braritro.remoteweb.jsevent

object JsCallEvent {

    /**
     * js端点击跳转的页面参数
     */
    const val OPEN_PAGE = "openPage"

    /**
     * js端点击关闭的页面参数
     */
    const val CLOSE_PAGE = "closePage"

    /**
     * 获取设备信息
     */
    const val GET_DEVICE_INFO = "getDeviceInfo"

    /**
     * 获取系统当前语言
     */
    const val GET_LOCALE_NAME = "getLocaleName"

    /**
     * 离线升级相关JS事件
     */
    const val JS_CHECK_FILE_EXIST = "localCheckFileExist"
    /**
     * These keys and JS_CHECK_FILE_EXIST share the "local" prefix that marks the offline upgrade
     * file events.
     */
    const val JS_DOWNLOAD_FILE = "localDownloadFile"    //点击下载文件
    const val JS_UPDATE_FIRM = "localUpdateFirm"       //点击上传升级

    const val JS_DELETE_FILE = "localDeleteFile"       //点击删除文件
    const val JS_STOP_DOWNLOAD_FILE = "localStopDownloadFile"       //停止下载文件
    const val JUMP_TO_DEVICE_UPDATE_PAGE = "jumpToDeviceUpdatePage"  //跳转离线升级页面

    //切换语言
    const val SWITCH_LANGUAGE = "switchLanguage"

    //切换版本
    const val SWITCH_VERSION = "switchVersion"

    //刷新当前的页面
    const val JS_REFRESH_PAGE = "refreshPage"

    //导出文件
    const val JS_EXPORT_FILE = "exportFile"

    //告警设置
    const val JS_ALARM_SETTING_EVENT = "alarmSetting"

    //设备列表数据
    const val JS_DEVICE_LIST_DATA = "deviceListData"

    //缓存相关操作
    const val JS_CACHE = "cache"

    //页面是否触发原生刷新相关操作
    const val NATIVE_REFRESH = "nativeRefresh"

    //触发系统返回相关操作
    const val BACK_CONFIRM = "backConfirm"

    /**
     * Opens the pairing page; PAIR_VERIFY_SN and PAIR_BIND_SN are the events that page uses.
     */
    const val JUMP_PAIR_PAGE = "jumpPairPage"

    //配网页面
    const val PAIR_VERIFY_SN = "verifySn"  //校验 sn 是否正确
    const val PAIR_BIND_SN = "bindSn"  //绑定设备

    //跳转到运维页面
    const val JS_CL_MAINTAIN = "businessDeviceMaintain"

    //获取手机地址
    const val GET_WIFI_ADDRESS = "getWiFiIPAddress"
    /**
     * Same values as PostJsEvent.POST_GET_WIFI_NAME and POST_GET_LOCATION.
     */
    const val GET_WIFI_NAME = "getWifiName"
    const val GET_LOCATION = "getLocation"

    //打开WIFI配置页面
    const val OPEN_SYSTEM_WIFI_SETTING = "openSystemWifiSetting"

    //跳转住宅电站详情页面
    const val JUMP_TO_RESIDENTIAL_PLANT_DETAIL_PAGE = "jumpToResidentialPlantDetailPage"

    //跳转工商业电站详情页面
    const val JUMP_TO_COMMERCIAL_PLANT_DETAIL_PAGE = "jumpToCommercialPlantDetailPage"

    //js 保存图片的方法
    const val SAVE_IMAGE = "saveImage"

    //js 扫描二维码
    const val QR_SCANNER = "qrScanner"

    //跳转到扫描采集器扫码页面
    const val JUMP_TO_DONGLE_SN = "jumpToDongleScan"


    //权限设置
    const val PERMISSION = "permission"

    /**
     * Upper-case value, matching PostJsEvent.POST_WIFI, unlike the lower camel case used by most
     * keys here.
     */
    const val WIFI = "WIFI"

    //控制滑动事件
    const val JS_CONTROL_SLIDING_EVENT = "controlSlidingEvent"
    const val TOKEN_INVALIDATION = "tokenInvalidation"
    const val OPEN_URL = "openUrl"

    const val SWITCH_SMART_TAB = "switchSmartTab"

    const val JS_MOB_CLICK_EVENT = "mobClick"

    /**
     * All values in this object are distinct strings.
     */
    const val JS_OPEN_PHONE_MAP = "openPhoneMap"
}

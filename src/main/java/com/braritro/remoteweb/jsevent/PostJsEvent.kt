package com.braritro.remoteweb.jsevent

/**
 * 由webview post主动触发JS的方法
 */
object PostJsEvent {

    //安卓物理返回键
    const val POST_PHYSICAL_KEY_BACK = "physicalKeyBack"

    //获取设备信息
    const val POST_DEVICE_INFO = "getDeviceInfo"

    //获取当前系统语言
    const val POST_LOCALE_NAME = "getLocaleName"

    //js 触发返回事件
    const val POST_BACK_CONFIRM = "backConfirm"

    //配网相关的扫码结果
    const val POST_PAIR_VERIFY_SN = "verifySn"  //校验sn后的结果
    /**
     * Same values as JsCallEvent.PAIR_VERIFY_SN and JsCallEvent.PAIR_BIND_SN.
     */
    const val POST_PAIR_BIND_SN = "bindSn"      //绑定sn后的结果

    //获取WIFI名称
    const val POST_GET_WIFI_NAME = "getWifiName"

    /**
     * Same string as JsCallEvent.WIFI. These names must match the JavaScript side exactly.
     */
    const val POST_WIFI = "WIFI"

    //获取当前位置经纬度
    const val POST_GET_LOCATION = "getLocation"

    //js 保存图片的方法
    const val POST_SAVE_IMAGE = "saveImage"

    //js 扫描二维码
    const val POST_QR_SCANNER = "qrScanner"

    //跳转到配网页面
    const val POST_JUMP_PAIR_PAGE = "jumpPairPage"

    //权限设置
    const val POST_PERMISSION_RESULT = "permission"

    //获取WIFI IP 地址
    const val POST_WIFI_ADDRESS = "getWiFiIPAddress"

    //js 缓存相关
    const val POST_JS_CACHE = "cache"

    //跳转到采集器扫码页面SN 扫描结果
    const val POST_JS_DONGLE_SCAN_SN_RESULT = "jumpToDongleScan"
}

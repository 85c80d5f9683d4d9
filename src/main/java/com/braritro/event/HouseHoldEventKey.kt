/*
 * Collects string keys for events. Many values begin with js_, and the names tie them to pairing,
 * permissions, files, Wi-Fi, location and page control. Each constant is a compile-time string, so
 * sender and receiver match only on the exact characters, case included. Two constants with the
 * same value would name the same event.
 */
package com.braritro.event

object HouseHoldEventKey {
    const val SUBSCRIBE_PAIR_JUMP_PAGE : String = "pair_jump_page"
    const val SUBSCRIBE_PAIR_VERIFY_SN : String = "pair_verify_sn"
    const val SUBSCRIBE_PAIR_BIND_SN : String = "pair_bind_sn"
    const val SUBSCRIBE_H5_TO_REFRESH_PAGE : String = "js_h5_refresh"
    const val SUBSCRIBE_REQUEST_PERMISSION : String = "request_permission"
    const val SUBSCRIBE_PERMISSION : String = "permission"
    const val SUBSCRIBE_OPEN_URL : String = "open_url"
    const val SUBSCRIBE_CLOSE_PAGE : String = "close_page"
    const val SUBSCRIBE_QR_SCANNER : String = "qr_scanner"
    const val SUBSCRIBE_MOB_CLICK_EVENT : String = "js_bridge_mobclick"
    const val SUBSCRIBE_SAVE_IMAGE : String = "save_image"
    const val SUBSCRIBE_UPDATE_FIRM : String = "js_update_firm"
    const val SUBSCRIBE_STOP_DOWNLOAD_FIRM : String = "js_stop_download_firm"
    const val SUBSCRIBE_DOWNLOAD_FIRM : String = "js_download_firm"
    const val SUBSCRIBE_CHECK_FILE_EXIST : String = "js_check_file_exist"
    const val SUBSCRIBE_EXPORT_FILE : String = "js_export_file"
    const val SUBSCRIBE_DELETE_FILE : String = "js_delete_file"
    /**
     * Unlike the other values this one is upper case. String keys compare case-sensitively, so a
     * receiver must use exactly E_PRICE_REFRESH.
     */
    const val SUBSCRIBE_E_PRICE_REFRESH : String = "E_PRICE_REFRESH"
    const val SUBSCRIBE_JS_CL_MAINTAIN_DATA : String = "js_cl_maintain"
    const val SUBSCRIBE_JS_SCAN_SN_EVENT : String = "js_scan_sn_event"
    /**
     * The value repeats js_ as written, so code matching on the literal must use it as it stands
     * and not the constant's name.
     */
    const val SUBSCRIBE_JS_CLOSE_SCAN_EVENT : String = "js_js_close_scan_event"
    const val SUBSCRIBE_JS_CONTROL_SLIDE_EVENT : String = "js_control_slide_event"
    const val SUBSCRIBE_JS_DEVICE_LIST_DATA_EVENT : String = "js_device_list_data_event"
    const val SUBSCRIBE_JS_CACHE_EVENT : String = "js_cache_event"

    const val SUBSCRIBE_GET_WIFI_NAME : String = "get_wifi_name"
    const val SUBSCRIBE_GET_WIFI_ADDRESS : String = "get_wifi_address"
    const val SUBSCRIBE_GET_LOCATION : String = "get_location"
    const val SUBSCRIBE_SWITCH_TAB_TO_APPLICATION : String = "switch_tab_to_application"
    const val SUBSCRIBE_CLOSE_PAGE_TO_REFRESH : String = "close_page_with_type_refresh"
    const val SUBSCRIBE_GET_LOCALE_NAME : String = "get_locale_name"
    const val SUBSCRIBE_GET_DEVICE_INFO : String = "get_device_info"
    const val SUBSCRIBE_WIFI_CONNECT : String = "connect_wifi"
    const val SUBSCRIBE_WIFI_DISCONNECT : String = "disconnect_wifi"
    /**
     * Its value differs from EventKey.SUBSCRIBE_TOKEN_LOGOUT, whose value is user_token_logout, so
     * posting one does not reach observers of the other.
     */
    const val SUBSCRIBE_TOKEN_INVALIDATION : String = "token_invalidation"
    const val SUBSCRIBE_NATIVE_REFRESH : String = "native_refresh"
    const val SUBSCRIBE_BACK_CONFIRM : String = "back_confirm"
    const val SUBSCRIBE_CLOSE_HOUSE_PAGE : String = "outside_to_close_house_page"
}

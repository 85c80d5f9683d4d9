/*
 * Gathers string constants, most named as tags, params or extras, plus a few integer type codes,
 * grouped by comments and name prefixes into station, region, time zone, map, alarm and address
 * sets. Every member lives in the companion object, so callers read IntentConstant.NAME without an
 * instance. Strings compare by value, so changing one here changes it for every reader and writer
 * together.
 */
package com.braritro.common.constants

class IntentConstant {
    companion object {
        /**
         * Integer codes 1 and 2 differ, so a branch on them can tell the country type from the
         * phone-code type.
         */
        val TYPE_REGION_COUNTRY = 1
        //地区电话码
        val TYPE_REGION_PHONE_CODE = 2
        //请求错误码传递
        val HTTP_ERROR_TAG = "http_error"
        /**
         * Each REFRESH value string is identical to its constant name, so a received value
         * compares directly against these constants.
         */
        val REFRESH_TYPE_TAG = "REFRESH_TYPE_TAG"
        val REFRESH_TYPE_VALUE_SUCCEED = "REFRESH_TYPE_VALUE_SUCCEED"
        val REFRESH_TYPE_VALUE_DELETE = "REFRESH_TYPE_VALUE_DELETE"
        val REFRESH_TYPE_VALUE_FINISH_WITH_DELETE = "REFRESH_TYPE_VALUE_FINISH_WITH_DELETE"
        //电站
        val REGISTER_NO_TAG = "registerNo"
        val STATION_ID_TAG = "stationId"
        val STATION_NAME_TAG = "stationName"
        val STATION_STATUS_TAG = "stationStatus"
        val STATION_CURRENT_UNIT = "currencyUnit"
        val SN_TAG = "sn"
        val DEVICE_TYPE_TAG = "deviceType"
        val DEVICE_MODEL_TAG = "deviceMode"
        val EMAIL_TAG = "email"
        val TOKEN_TAG = "token"
        /**
         * 刷新区域服务器对应数据
         */
        val REFRESH_IDC_USERLOCAL_TAG = "REFRESH_IDC_USERLOCAL_TAG"
        /**
         * 退登相关
         */
        val INTENT_KEY_LOGOUT_ERROR = "INTENT_KEY_LOGOUT_ERROR"

        val INTENT_KEY_V5NEEDCLEAR =  "V5NeedClear"
        /**
         * Numbered generic keys whose strings equal their names, so ARG_PARAM2 holds "ARG_PARAM2".
         */
        val ARG_PARAM0 = "ARG_PARAM0"
        val ARG_PARAM1 = "ARG_PARAM1"
        val ARG_PARAM2 = "ARG_PARAM2"
        val ARG_PARAM3 = "ARG_PARAM3"
        //电站分享
        val SHARE_NICK_NAME = "share_nick_name"
        val SHARE_CODE = "share_code"
        val INVITE_RECORD_ID = "invite_record_id"
        val AUTH_TYPE = "auth_type"
        /**
         * The stored string is "palnt_owner", not the name's spelling, so only this constant
         * should be used to write or read it.
         */
        val PLANT_OWNER = "palnt_owner"
        val DEVICE_IS_CONNECT_DONGLE = "DEVICE_IS_CONNECT_DONGLE"

        /**
         * These two are const val, inlined at compile time and usable as when branches; the plain
         * val members are read through companion getters.
         */
        const val MINE_EDIT_ADDRESS_TYPE_ADDRESS = 1
        const val MINE_EDIT_ADDRESS_TYPE_REAL_NAME = 2

        val COUNTRY_ACTIVITY_CODE = "countryCode"
        val COUNTRY_ACTIVITY_NUM = "countryNum"

        val BUSSINESS_TYPE = "bussiness_type"
        val REGION_ACTIVITY_NAME = "region_name"
        val REGION_ACTIVITY_CODE = "region_code"
        val REGION_ACTIVITY_NOT_HTTP = "region_not_http"
        val REGION_ACTIVITY_ZONE_CODE = "zone_code"
        val REGION_ACTIVITY_TYPE = "region_activity_type"
        val JP_AREA_NAME = "JpAreaName"
        /**
         * TIMEZONG_ACTIVITY_NAME and TIMEZONG_VALUE both hold "timeZoneValue", so a value stored
         * under one is read back under the other.
         */
        val TIMEZONG_ACTIVITY_NAME = "timeZoneValue"

        val TIMEZONG_ID = "timeZoneId"
        val TIMEZONG_VALUE = "timeZoneValue"
        val TIMEZONG_DST_START = "TIMEZONG_DST_START"
        val TIMEZONG_DST_END = "TIMEZONG_DST_END"
        //编辑地址类型
        val MINE_EDIT_ADDRESS_TYPE = "MINE_EDIT_ADDRESS_TYPE"

        val END_USER_REQ_TYPE = "END_USER_REQ_TYPE"

        val MAP_LAT = "lat"
        val MAP_LONG = "lon"
        val MAP_ADDRESS = "address"
        val MAP_NOT_SUPPORT = "notSupport"

        /**
         * An integer, 4, not a key string like the GOOGLE_PUSH members after it.
         */
        val ALARM_SUB_COMMERCIAL_TYPE = 4
        val GOOGLE_PUSH_ALARMID = "alarmId"
        val GOOGLE_PUSH_ALARM_STATE = "alarmState"
        val GOOGLE_PUSH_ALARM_SOURE = "alarmSoure"

        val ACTIVITY_ADD_RECIPIENT_ACTION = "add_recipient_action"
        val ACTIVITY_ADD_RECIPIENT_REQ = "add_recipient_req"

        val EXTRA_REQUEST_NAME = "extra_update_name"
        val EXTRA_REQUEST_ADDRESS = "extra_update_address"
        val EXTRA_REQUEST_REGION_CODE = "extra_update_region_code"
        val EXTRA_REQUEST_REGION_NAME = "extra_update_region_name"
        val EXTRA_REQUEST_REGION_ZONE_CODE = "extra_update_region_zone_code"
        val EXTRA_REQUEST_PHONE = "extra_update_phone"

        val MINE_EDIT_ADDRESS_ORDER_MSG = "MINE_EDIT_ADDRESS_ORDER_MSG"
        val MINE_EDIT_PHONE_ZONE_CODE_MSG = "MINE_EDIT_PHONE_ZONE_CODE_MSG"


        //澳洲国家码
        val AUSTRALIA_NATION_CODE = "AUSTRALIA"
        /**
         * Two-letter forms, unlike AUSTRALIA_NATION_CODE, which holds the full word.
         */
        val AUSTRALIA_COUNTRY_CODE = "AU"
        val JANPAN_COUNTRY_CODE = "JP"

    }
}

/*
 * Integer request codes kept in one companion object; all fourteen values differ, so a handler
 * switching on the code can tell each request apart.
 */
package com.braritro.common.constants

/**
 *  请求常量统一管理
 */
class RequestConstant {

    companion object{
        const val REQUEST_CHOOSE_FORGET_PWD = 37
        //电站删除
        const val REQUEST_PLANT_DELETE = 32
        //更改plant地址
        const val REQUEST_PLANT_ADDRESS = 33
        /**
         * Values from 257 up sit apart from the small codes 18 to 37; new codes should stay
         * distinct from both.
         */
        const val REQUEST_JUMP_MAP = 257
        const val REQUEST_STATION_DETAIL_CHANGE = 258
        const val REQUEST_UPDATE_NAME = 18
        const val REQUEST_UPDATE_EMAIL = 19
        const val REQUEST_UPDATE_REGION = 20
        const val REQUEST_UPDATE_PHONE = 21
        //时区修改
        const val REQUEST_UPDATE_TIMEZONG = 24
        //地区城市
        const val REQUEST_UPDATE_COUNTRY_REGION = 35
        const val REQUEST_UPDATE_JP_REGION = 34
        const val REQUEST_UPDATE_DISTRICT = 36
        const val REQUEST_STATION_SYSTEM_CHANGE = 260
    }
}

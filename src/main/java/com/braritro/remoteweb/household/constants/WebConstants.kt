/*
 * Collects the fixed values for the household web container in one companion object: local asset
 * entry pages, route path fragments for H5 modules, request parameter keys and values, cache key
 * names and a few integer codes. Only hsHomeBaseUrl is computed; every other member is a
 * compile-time constant. Several routes share one string, such as the two message center index
 * names, the two heat pump overview names and the two "/adapter-box" names. Matching a route
 * against these constants therefore cannot tell those pairs apart.
 */
package com.braritro.remoteweb.household.constants

import android.os.Build

/**
 * Holds no instance state, and every value lives in the companion object, so callers read each one
 * as WebConstants.NAME without creating an instance.
 */
class WebConstants {

    /**
     * Each const val here is inlined into the code that reads it when that code is compiled, so
     * changing a value needs a rebuild of those callers. hsHomeBaseUrl is not const and is read
     * through its getter instead.
     */
    companion object {

        const val HS_EXIST_BASE_URL = "file:///android_asset/www_hs_old/index.html"

        /**
         * This has a custom getter rather than an initializer, so the check runs again on every
         * read. It cannot be const because Build.VERSION.SDK_INT is only known on the device at
         * run time.
         */
        val hsHomeBaseUrl: String get() {
            // P is API 28, so a device on API 28 or lower gets the lagacy folder and a device on
            // API 29 or higher gets the modern folder. The folder name must match the asset
            // directory exactly as spelled, since it is the path that is loaded.
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                "file:///android_asset/www_hs_new/lagacy/index.html"
            } else {
                "file:///android_asset/www_hs_new/modern/index.html"
            }
        }

        /** 刷新设备列表 */
        const val DEVICE_LIST_REFRESH = 1

        /**
         * Parameter key; the PARAM_VALUE_NETWORK, PARAM_VALUE_SITE and PARAM_VALUE_DEVICE strings
         * that follow are its companion values by name, and none of them is checked against it
         * here.
         */
        const val PARAM_TYPE = "type"
        const val PARAM_VALUE_NETWORK = "network"
        const val PARAM_VALUE_SITE = "site"
        const val PARAM_VALUE_DEVICE = "device"
        const val PARAM_IS_LOGIN = "isLogin"

        const val PARAM_USER_NAME = "userName"

        /** 答疑首页  */
        const val MODULE_HELP: String = "/help"

        /** 添加电站  */
        const val MODULE_ADD_PLANT: String = "/add-site"

        /**
         * 套餐模块
         *
         */
        const val MODULE_SERVICE_PLAN = "/service-plan"

        /** 布局  */
        const val MODULE_PLANT_LAYOUT = "/layout"

        /** 远程设置  */
        const val MODULE_REMOTE_SETTING = "/remoteSetting/#"

        /**
         * 远程设置-电表设置
         */
        const val MODULE_REMOTE_METER_SETTING = "/meter/meterSetting"

        /**
         * 逆变器导航菜单
         */
        const val MODULE_INVERTER_SETTINGS = "/inverter"

        /**
         * 订阅导航菜单
         */
        const val MODULE_SUBSCRIBE = "/subscribe"

        /**
         * 邮件发送订阅
         */
        const val MODULE_EMAIL_SUB = "/email-subscription"

        /**
         * 安全认证记录
         */
        const val MODULE_SAFETY_CERTIFICATION = "/safety-certification"

        /**
         * 夏令时
         */
        const val MODULE_DAYLIGHT_TIME = "/hc/daylight-time"

        /**
         * 节假日设置
         */
        const val MODULE_SETTING_HOLIDAY = "/holiday"

        /**
         * Holds the same "/layout" string as MODULE_PLANT_LAYOUT, so both names give one route.
         * Editing one of them does not change the other.
         */
        const val MODULE_SETTING_LAYOUT = "/layout"

        /**
         * 第一充电站
         */
        const val MODULE_FIRST_CHARGING_STATION = "/first-charging-station"

        /**
         * 第二充电站
         */
        const val MODULE_SECOND_CHARGING_STATION = "/second-charging-station"

        /**
         * 生态
         */
        const val MODULE_ECOLOGY = "/ecology"

        /**
         * 实时数据
         */
        const val MODULE_LIVE_DATA = "/site-live-data/index"

        /**
         * 信息中心
         */
        const val MODULE_INOFRMATION_CENTER_INDEX = "/message-center/index"

        /**
         * 消息首页
         */
        const val MODULE_MESSAGE_CENTER_INDEX = "/message-center/index"

        /**
         * 反馈
         */
        const val MODULE_FEEDBACK = "/feedback"

        /**
         * 保修
         */
        const val MODULE_WARRANTY = "/warranty/index"

        /**
         * 联系保修
         */
        const val MODULE_AFTER_SALE_CONTACT = "/after-sales-contact"

        /**
         * 维保记录
         */
        const val MODULE_AFTER_SALE_INDEX = "after-sale-apply/list"

        /**
         * 逆变器详情
         */
        const val MODULE_ENERGY_DETAIL_NEW = "/device-detail/inverter/overview"

        /**
         * 充电桩详情
         */
        const val MODULE_EVC_DETAIL_NEW = "/device-detail/charger/overview"

        /**
         * 热泵详情
         */
        const val MODULE_HEAT_PUMP_DETAIL_NEW = "/device-detail/heat-pump/overview"

        /**
         * 热泵详情
         */
        const val MODULE_NEW_HEAT_PUMP_DETAIL = "/device-detail/heat-pump/overview"

        /**
         * Dongle模块
         */
        const val MODULE_DONGLE_DETAIL = "/device-detail/dongleDetail"

        /**
         * 锂电池
         */
        const val MODULE_DIRECTLY_BATTERY_DETAIL = "/device-detail/bat/overview"

        /**
         * 电表
         */
        const val MODULE_BI_DEVICE_DETAIL = "/device-detail/bi/overview"



        /**
         * DataHub 概览
         */
        const val MODULE_DATA_HUB_DETAIL_NEW = "/device-detail/datahub/overview"

        /**
         * 电表概览
         */
        const val MODULE_AMMETER_DETAIL = "/device-detail/meter/overview"

        /**
         * 分体热泵详情g3
         */
        const val MODULE_HEAT_PUMP_DETAIL_G3 = "/device-detail/adapter-box-g3/overview"


        /**
         * 报警页
         */
        const val MODULE_ALARM_List = "/alarm/index"

        /**
         * 设备自检
         */
        const val MODULE_DEVICE_CHECK = "/device-self-check-detail"

        /**
         * 分体热泵详情g2
         */
        const val MODULE_HEAT_PUMP_DETAIL_G2 = "/device-detail/adapter-box/overview"


        /**
         * adapter_box g2 设置
         */
        const val MODULE_ADAPTER_BOX_SETTINGS = "/adapter-box"

        /**
         * heat_pump g3 设置
         */
        const val MODULE_ADAPTER_BOX_REMOTE_SETTINGS = "/adapter-box"

        /**
         * 第三代核心模块详情
         */
        const val MODULE_CORE_KIT_DETAIL = "/corekitDetail"


        /**
         * alarm详情
         */
        const val MODULE_ALARM_DETAIL = "/alarm/detail"

        /**
         * 充电桩设置
         */
        const val MODULE_EV_CHARGER_SETTINGS = "/ev-charge"

        /**
         * 电价首页
         */
        const val MODULE_PRICE_MAIN = "/e-price/main"

        /** 分析  */
        const val MODULE_HC_ANALYSIS_SEC = "/hc/analysis-sec"
        /** 环境  */
        const val MODULE_HC_ENV_SEC = "/hc/env-sec"
        /** 储能  */
        const val MODULE_HC_ESTORAGE_SEC = "/hc/estorage-sec"
        /** 收益  */
        const val MODULE_HC_INCOME_SEC = "/hc/income-sec"

        /** 智能调度首页  */
        const val MODULE_SMART_SCHEDULE = "/Xhub/smart-schedule"
        /** 智能监控首页  */
        const val MODULE_INTELLIGENT_MONITOR = "/Xhub/intelligent-monitoring"
        /** 充电卡管理  */
        const val MODULE_CHARGER_CARD_MANAGE = "/charger-card-management"
        /** h5首页缓存JS key的前缀 JS文件缓存路径  */
        const val JS_CACHE_PREFIX = "js_android_cache_"
        /** h5离线包存放目录 */
        const val WEB_CONTAINER_FILE_DIR_SUFFIX = "local"
        /** 设备列表数据缓存key  */
        const val SP_JS_DEVICE_LIST_DATA = "sp_js_device_list_data"
        /** LocalIn 页面  */
        const val MODULE_LOCALIN: String = "/localin"

        /** 服务套餐 - 套餐模板列表  */
        const val SERVICE_TOU_TEMPLATE = "/hc/tou/template-list"
        /** 服务套餐 - 动态引流  */
        const val INTELLIGENT_SCENE_DYNAMIC_PRICE = "/intelligent-scene/delec-price"
        /** 服务套餐 - 负价格引流  */
        const val INTELLIGENT_SCENE_NEGATIVE_PRICE = "/intelligent-scene/nelec-price"
        /** 服务套餐 - 动态出清  */
        const val FLEXIBLE_EXPORTS = "/flexible-exports"
        /** 服务套餐 - 虚拟电厂  */
        const val VPP_FLIP_LIST = "/vpp/flip/list"
        /** 服务套餐 - Emergency Power Closure  */
        const val INTELLIGENT_SCENE_STOP_POWER = "/intelligent-scene/stop-power"
        /** 服务套餐 - 灾害警告  */
        const val INTELLIGENT_SCENE_DISASTER_WARNING = "/intelligent-scene/disaster-warning"
        /** 服务套餐 - 执行记录  */
        const val INTELLIGENT_SCENE_EXEC_LOG = "/intelligent-scene/execution-log"
        /** 服务套餐 - 添加场景  */
        const val INTELLIGENT_SCENE_ADD = "/intelligent-scene/add"

        /** 详情  */
        const val MODULE_ENERGY_1TO1_DETAIL = "/eccSNDetail"
        /** ECC  */
        const val MODULE_ECC_DETAIL = "/eccDetail"

        /** 功能反馈  */
        const val MODUEL_FEEDBACK = "/feedback/index"

        /** 配置时段首页  */
        const val MODULE_TOU_INDEX_NEW = "/hc/tou"
        /**
         * Uses the "/Xhub" prefix that MODULE_SMART_SCHEDULE and MODULE_INTELLIGENT_MONITOR also
         * use, so renaming that prefix means changing all three.
         */
        const val MODULE_DEVICE_X_HUB_DETAIL = "/Xhub/device-overview"

        /** 去往配网页的常量 从站点页 */
        const val JUMP_PAIR_PAGE_FROM_SITE_TYPE = 1
        /** 去往配网页的常量 从设备页 */
        const val JUMP_PAIR_PAGE_FROM_DEVICE_TYPE = 2
        /** 配网引导页 */
        const val MODULE_ADD_WIFI_GUIDE = "/wifi-guide"

    }
}

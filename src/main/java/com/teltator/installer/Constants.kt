/*
 * Holds the installer app's shared settings: two base-host getters, a setter for the install host,
 * a country value stored through SpUtils, and a long list of string constants. Each getter prefers
 * a domain saved through LocalDomainManager and otherwise falls back to a test or production host,
 * chosen by a private flag. The constants are either relative API paths grouped by server prefix,
 * full web addresses, or key names for passing or storing values. The flag starts false, so call
 * setInitTestAndMasterType first if the test fallbacks are wanted. Hosts are recomputed on every
 * call, and nothing here caches them.
 */
package com.teltator.installer

import com.braritro.baselib.user.bean.LocalDomain
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.utils.SpUtils

object Constants {
    /**是否测试*/
    private var isInTest: Boolean = false

    /** The points mall's host; a test points it at a stand-in on this machine. */
    var pointMallBaseUrl = "https://api.installer.example/api/"

    /**
     * Resolves the install host. A null saved domain and a null or empty insDomain both become an
     * empty string through orEmpty, and ifEmpty then supplies the fallback. Example: with nothing
     * saved and isInTest false, the production host is returned. With insDomain set to any
     * non-empty value, that value wins whatever the flag says. The fallback lambda runs only when
     * the saved value is empty.
     */
    fun getEv():String = LocalDomainManager.getLocalDomain()?.insDomain.orEmpty().ifEmpty {
        // The flag is read at each call. A later setInitTestAndMasterType changes the result of
        // the next call, but not values that callers already kept.
        if (isInTest) {
            "https://hc-web-qa.tech.example:5050"
        } else {
            "https://global.cloud.example"
        }
    }

    /**
     * Writes url as the install host that getEv reads. When a domain is already saved, that object
     * is modified and handed back, so its other fields such as academyH5Domain are carried over.
     * Otherwise a new LocalDomain built with its default values is used. Passing an empty string
     * makes getEv use its fallback again.
     */
    fun setInstallUrl(url: String) {
        val manager = LocalDomainManager
        val localDomain = manager.getLocalDomain() ?: LocalDomain()
        localDomain.insDomain = url
        // refreshLocalDomain receives the updated object. When no domain was saved, this is the
        // only place the new LocalDomain reaches the manager.
        manager.refreshLocalDomain(localDomain)
    }

    /**
     * Read through SpUtils on every access, with no copy held in this object. The type is
     * nullable, so callers must handle an absent value.
     */
    val country: String?
        get() = SpUtils.getSPInstance().getSP(Constants.COUNTRY)

    /**
     * Stores under the same COUNTRY key that the country getter reads, so the next read returns
     * this value.
     */
    fun setCountry(country: String) {
        SpUtils.getSPInstance().putSP(Constants.COUNTRY, country)
    }




    /**
     * Follows the same pattern as getEv, but reads academyH5Domain and chooses between KGU_SIT_URL
     * and KGU_PRO_URL when the saved value is null or empty. Example: with academyH5Domain saved
     * as an empty string and isInTest true, the result is KGU_SIT_URL. Setting the install host
     * through setInstallUrl does not affect this result.
     */
    fun getKguBaseURL() : String  =
        LocalDomainManager.getLocalDomain()?.academyH5Domain.orEmpty().ifEmpty {
            if (isInTest) {
                 KGU_SIT_URL
            } else {
                KGU_PRO_URL
            }
        }



    /**公司*/
    const val COMPANY_NAME = "company_name"

    /**
     * Sets the only flag that picks test over production fallbacks in getEv and getKguBaseURL. The
     * flag matters to neither getter when its saved domain value is non-empty. Without this call
     * the flag stays false, so the production fallbacks are used.
     */
    fun setInitTestAndMasterType(value: Boolean) {
        isInTest = value
    }

    /**
     * LOGIN_NAME, LOGIN_PASS_BASE64 and LOGIN_PASS_MD5 are plain key strings. As const values they
     * are copied into each caller at compile time, so changing one means rebuilding every module
     * that uses it.
     */
    const val  LOGIN_NAME = "login_name"

    const val  LOGIN_PASS_BASE64 = "login_pass_base64"

    const val  LOGIN_PASS_MD5 = "login_pass_md5"


    /**
     * A compile-time true. Kotlin inlines const values, so conditions on it in other modules are
     * fixed when those modules are compiled.
     */
    const val IS_LIBRARY: Boolean = true

    /**
     * Key shared by the country getter and setCountry. Changing its text means any value stored
     * under the old key is no longer read.
     */
    const val COUNTRY = "country"

    /**
     * Unlike the const flags, this is a mutable global. Any code can change it at runtime, and
     * every reader sees the same shared value.
     */
    var TOAST_BY_SELF: Boolean = false

    const val IS_VIRTUAL_USER = "is_virtual_user"

    /**
     * Evaluates to 15000. The L suffix makes the multiplication Long, the same type as
     * CLICK_INTERVAL_WARRANTY.
     */
    const val POLLING_CYCLE = 15 * 1000L

    const val VACANT_CHARACTER = "--"

    const val CLICK_INTERVAL_WARRANTY = 1500L

    /**
     * QUALITY_CHECK_SN and the two constants after it are relative paths under the installerApp
     * quality prefix. They cover serial checks for a device, a battery box and a battery.
     */
    const val QUALITY_CHECK_SN: String = "/installerApp/v1/quality/checkSn"

    const val QUALITY_CHECK_BATTERY_BOX_SN: String = "/installerApp/v1/quality/checkBatteryBoxSn"

    const val QUALITY_CHECK_BATTERY_SN: String = "/installerApp/v1/quality/checkBatterySn"

    /**
     * CHANGE_FIELD and the two keys after it are only key strings. No method in this object reads
     * them.
     */
    const val CHANGE_FIELD: String = "change_field"

    const val CHANGE_FIELD_NAME: String = "change_field_name"

    const val CHANGE_FIELD_VALUE: String = "change_field_value"

    /**注册中心*/
    const val ACCOUNT_REGISTER_CENTER = "/installerApp/v1/account/regis"

    /**密码重设*/
    const val ACCOUNT_RESET = "/installerApp/v1/account/password/reset"

    /**新注册*/
    const val  ACCOUNT_REGISTER_NEW = "/unionUser/app/v1/public/installer/register"

    /**密码更新*/
    const val ACCOUNT_PASSWORD_UPDATE = "/installerApp/v1/account/password/update"

    /**
     * A key string among paths. In this object, values without a leading slash are keys, except
     * USER_CHECK_EMAIL and USER_LIST_BY_BUSINESS.
     */
    const val DEVICE_TYPE_CODE = "device_type_code"

    /**activate*/
    const val ACCOUNT_ACCESS_CENTER = "/installerApp/v1/account/activation"

    /**激活*/
    const val ACCOUNT_ACCESS = "/installerApp/v1/account/access"

    /**用户信息数据*/
    const val ACCOUNT_DATA = "account_data"

    /**
     * A key string, not a path. It has no slash, unlike the ACCOUNT_ path constants around it.
     */
    const val ACCOUNT_TYPE = "account_type"

    const val ACCOUNT_SALGRAPH_GET = "/installerApp/v1/account/salGraph"

    /**用户信息获取*/
    const val ACCOUNT_USERINFO_GET = "/installerApp/v1/account/userInfo"

    /**设备数获取*/
    const val ACCOUNT_DEVICENUM_GET = "/installerApp/v1/account/deviceNum"

    /**站点数据获取*/
    const val ACCOUNT_SITENUM_GET = "/installerApp/v1/account/siteNum"

    const val ACCOUNT_BANNERINFO_GET = "/installerApp/v1/account/bannerInfo"

    const val ACCOUNT_ALARMNUM_GET = "/installerApp/v1/account/alarmNum"

    const val MESH_DEVICE_BIND = "/mesh/app/v1/device/binding/batch"

    /**用户数量获取*/
    const val ACCOUNT_NUM_GET = "/installerApp/v1/account/userNum"

    /**登录*/
    const val ACCOUNT_LOGIN = "/installerApp/v1/account/login"

    /**退出登录*/
    const val ACCOUNT_LOGINOUT = "/installerApp/v1/account/loginOut"

    /**忘记密码*/
    const val ACCOUNT_FORGET = "/installerApp/v1/account/password/forget"

    /**刷新本地userid缓存*/
    const val INSTALL_REFRESH_CACHE = "/installerApp/v1/account/refreshCache"

    /**更新用户信息*/
    const val ACCOUNT_UPDATE_USER_INFO = "/installerApp/v1/account/updateUserInfo"

    /**
     * Unlike most paths here, this one has no leading slash. The URL that results from joining it
     * to a host depends on how the caller combines base and path.
     */
    const val USER_CHECK_EMAIL = "mesh/app/v1/email/check"

    /**已读消息接口*/
    const val PERSON_UPDATE_MSG_STATUS_POST = "/zeus/v1/dissPushMsg/readStatus"

    /**获取未读消息个数*/
    const val PERSON_MSG_STATUS_GET = "/mesh/app/v1/message/getMessageStatusCount"

    /**设备信息列表*/
    const val DEVICE_MNG_LIST = "/installerApp/v1/deviceMng/list"

    /**设备信息列表（包含站点名称）*/
    const val DEVICE_MNG_LIST_WITH_STATION = "/zeus/v1/devAccess/list"

    /**设备详情*/
    const val DEVICE_DETAIL = "/installerApp/v1/deviceMng/deviceDetail"

    /**在线离线状态获取*/
    const val DEVICE_ONLINE_STATUS = "/installerApp/v1/deviceMng/onlineStatus"

    /**自检设备列表*/
    const val SELF_CHECK_DEVICE_LIST = "/proxy/commonSetting/getCheckList"

    /**设备指标详情*/
    const val DEVICE_INDEXES = "/installerApp/v1/deviceMng/deviceIndexes"

    /**电池信息*/
    const val DEVICE_BATTERY_INFO = "/installerApp/v1/deviceMng/batteryInfo"

    /**wifi序列号和inverter序列号获取*/
    const val DEVICE_WIFI_SN_INFO = "/installerApp/v1/deviceMng/wifiSnInfo"

    const val DEVICE_WIFI_SN_MESH = "/mesh/app/v1/device/sn/check"

    /**单台设备实时功率*/
    const val DEVICE_GET_POWER = "/installerApp/v1/deviceMng/getPower"

    /**设备图表*/
    const val DEVICE_GET_ANALYSIS_GRAPH = "/installerApp/v1/deviceMng/analysisGraph"

    /**单台设备当日发电量*/
    const val DEVICE_GET_CURRENT_GRAPH = "/installerApp/v1/deviceMng/yieldGraph"

    /**当日功率曲线图*/
    const val DEVICE_GET_POWER_GRAPH = "/installerApp/v1/deviceMng/powerGraph"

    /**充电记录*/
    const val DEVICE_QUERY_CHARGING_RECORD_LIST = "/installerApp/v1/deviceMng/queryChargingRecordList"

    /**电池历史数据*/
    const val DEVICE_GET_BATTERY_HISTORY_GRAPH = "/installerApp/v1/deviceMng/getBatteryHistoryGraph"

    /**电池实时数据*/
    const val DEVICE_GET_BATTERY_STATUS_GRAPH = "/installerApp/v1/deviceMng/getBatteryStatusGraph"

    /**升级设备列表查询*/
    const val UPDATE_UPGRADEABLE_COMPONENT = "/installerApp/v1/update/upgradeableComponent"

    /**设备升级状态*/
    const val DEVICE_PROCESS_STATUS_BY_SN = "/installerApp/v1/update/progressStatusBySn"

    /**当前版本信息获取*/
    const val UPDATE_CURRENT_VERSION = "/installerApp/v1/update/currentVersion"

    /**升级版本信息获取*/
    const val UPDATE_GET_UPDATE_VERSION = "/installerApp/v1/update/getUpdateVersion"

    /**版本升级*/
    const val UPDATE_UPGRADE_VERSION = "/installerApp/v1/update/upgradeVersion"


    /**版本升级状态*/
    const val UPDATE_UPGRADE_STATUS = "/installerApp/v1/update/upgradeStatus"

    /**设备复位*/
    const val DEVICE_RESET_BY_SN = "/installerApp/v1/update/resetBySn"

    /**在线状态*/
    const val ONLINE_STATUS = "online_status"

    /**添加站点*/
    const val SITE_MNG_ADD_SITE = "/installerApp/v1/siteMng/addSite"

    /**
     * A path with several segments under installerApp/v1/installerCenter, like the COMMERCIAL_
     * constants further down.
     */
    const val SITE_MNG_GET_COMMERCIAL_SITE_INFO = "/installerApp/v1/installerCenter/powerStation/station/installerStationNameList"
    /**编辑站点*/
    const val SITE_MNG_EDIT_SITE = "/installerApp/v1/siteMng/editSite"

    /**站点删除*/
    const val SITE_MNG_DEL_SITE = "/installerApp/v1/siteMng/delSite"

    /**站点信息获取*/
    const val SITE_MNG_SITE_DETAIL = "/installerApp/v1/siteMng/siteDetail"

    /**电池信息获取*/
    const val SITE_MNG_GET_BATTERY_INFO = "/installerApp/v1/siteMng/getBatteryInfo"

    /**功率曲线图*/
    const val SITE_MNG_GET_SITE_POWER_GRAPH = "/installerApp/v1/siteMng/getSitePowerGraph"

    /**电网图表*/
    const val SITE_MNG_GET_GRID = "/installerApp/v1/siteMng/getGrid"

    /**功率图表*/
    const val SITE_MNG_GET_PC_GRAPH = "/installerApp/v1/siteMng/getPcGraph"

    /**电池图表*/
    const val SITE_MNG_GET_BATTERY_GRAPH = "/installerApp/v1/siteMng/getBatteryGraph"

    const val SITE_MNG_TRANSFER_SITE = "/installerApp/v1/siteMng/transferSite"

    /**PV获取*/
    const val SITE_MNG_GET_PV = "/installerApp/v1/siteMng/getPV"

    /**充电桩图表*/
    const val SITE_MNG_GET_EV_CHARGER_GRAPH = "/installerApp/v1/siteMng/getEvChargerGraph"

    /**负载消费量*/
    const val SITE_MNG_GET_LOAD_CONSUMPTION = "/installerApp/v1/siteMng/getLoadConsumption"

    /**设备运行状态*/
    const val GET_DEVICE_STATUS = "/installerApp/v1/siteMng/deviceStatus"

    /**自检*/
    const val SEND_DEVICE_SELF_CHECK = "/proxy/commonSetting/selfCheckAll"
    /**电价*/
    const val SITE_MNG_GET_PRICE = "/installerApp/v1/siteMng/getPrice"

    /**功率实时数据*/
    const val SITE_MNG_GET_SITE_CURRENT_POWER = "/installerApp/v1/siteMng/powerRealtime"

    /**当天、当月、当年、历史数据接口*/
    const val SITE_MNG_GET_SITE_ENERGY_GRAPH = "/installerApp/v1/siteMng/getSiteEnergyGraph"

    /**设置电价*/
    const val SITE_MNG_SET_PRICE = "/installerApp/v1/siteMng/setPrice"

    /**电价*/
    const val SITE_MNG_PRICE_LIST_BY_NATIO = "/installerApp/v1/siteMng/priceListByNatio"

    /**国家区域列表*/
    const val SITE_MNG_AREA_LIST_BY_NATION = "/installerApp/v1/siteMng/areaListByNation"

    /**实时数据能量流图*/
    const val SITE_MNG_FLOW_CHAT = "/installerApp/v1/siteMng/energyFlowChart"

    /**站点信息获取*/
    const val SITE_MNG_GET_SITE_INFO = "/installerApp/v1/siteMng/getSiteInfo"

    /**站点数量获取*/
    const val SITE_MNG_SITE_NUM = "/installerApp/v1/siteMng/siteNum"

    /**设备与站点合并解绑*/
    const val DEVICE_SITE_MNG_UNBIND = "/installerApp/v1/deviceMng/unbind"

    /**设备备注名更新*/
    const val DEVICE_UPDATE_DEVICE_NAME = "/installerApp/v1/deviceMng/updateDeviceName"

    /** 告警未处理数量*/
    const val ALARM_LIST_COUNT = "/mesh/app/v1/alarm/getInstallerAlarm"

    /** 告警记录*/
    const val ALARM_LIST = "/zeus/v1/alarmRecord/page"

    /** 告警处理*/
    const val ALARM_HANDLE_NEWS = "/zeus/v1/alarmRecord/dealAlarmToHistory"

    /**
     * COMMERCIAL_ALARM_LIST and COMMERCIAL_ALARM_HANDLE_NEWS sit under installerCenter. They are
     * separate from the zeus alarmRecord paths ALARM_LIST and ALARM_HANDLE_NEWS above.
     */
    const val COMMERCIAL_ALARM_LIST = "/installerApp/v1/installerCenter/alarmCenter/alarm/listAlarmInfo"

    const val COMMERCIAL_ALARM_HANDLE_NEWS = "/installerApp/v1/installerCenter/alarmCenter/alarm/removeAlarm"

    /**
     * A device path under installerCenter, paired by prefix with COMMERCIAL_DEVICE_TYPE_LIST
     * below.
     */
    const val COMMERCIAL_DEVICE_LIST = "/installerApp/v1/installerCenter/device/listDeviceByType"

    const val COMMERCIAL_DEVICE_TYPE_LIST = "/installerApp/v1/installerCenter/device/listDeviceTypeI18nForStationList"

    const val COMMON_DICTIONARY_LIST = "/installerApp/v1/common/dictionaryList"

    /**国家列表*/
    const val COMMON_COUNTRY_LIST_ZEUS = "/zeus/v1/area/countries"

    /**时区*/
    const val COMMON_TIME_ZONE_LIST = "/installerApp/v1/common/timeZoneList"

    /**货币*/
    const val COMMON_CURRENCY_LIST = "/installerApp/v1/common/currencyList"

    /**区域*/
    const val COMMON_REGION_LIST = "/installerApp/v1/common/queryDisasterAreaInfo"

    /**发送验证码*/
    const val COMMON_SEND_CODE = "/ess/app/v1/messageCenter/message/sms/validCode/push/get"

    /**发送验证码*/
    const val INSTALL_SEND_CODE = "/installerApp/v1/common/sendCode"

    /**key*/
    const val ID = "id"

    /***country*/
    const val SELECTED_COUNTRY = "selected_country"

    /** country_code*/
    const val SELECT_COUNTRY_CODE = "selected_country_code"

    /**地区*/
    const val SELECT_COUNTRY_REGION_ITEM_CODE = "selected_country_region_item_code"

    /**国家英文名*/
    const val SELECTED_COUNTRY_EN_NAME = "selected_country_en_name"

    /**区域*/
    const val SELECTED_AREA = "selected_area"

    /**地址*/
    const val SELECTED_ADDRESS = "selected_address"

    /**时区*/
    const val SELECTED_TIME_ZONE = "selected_time_zone"

    /**货币*/
    const val SELECTED_CURRENCY = "selected_currency"

    /**地区*/
    const val SELECTED_REGION = "selected_region"

    /**地区编码*/
    const val SELECT_REGION_CODE = "selected_region_code"

    /**是否是国家-区域*/
    const val TYPE_COUNTRY_REGION = "type_country_region"

    /**选择的国家-区域(国家/省份/城市)*/
    const val SELECT_COUNTRY_AND_AREA = "select_country_and_area"

    /**
     * A compile-time host that is separate from the mutable pointMallBaseUrl, and the two hold
     * different hosts. Reassigning pointMallBaseUrl does not change this value.
     */
    const val POINT_MALL_BASE_URL = "https://api.vendor.example/api/"

    /**
     * A relative path. No method in this object joins it to either points mall host.
     */
    const val POINT_MALL_DECODE = "/web/login/deCode"


    /** 在线客服*/
    const val ONLINE_CHAT_HTML = "file:///android_asset/web/onlineChat.html"

    /** 视频教程*/
    const val VIDEO_TEACHING_LINK = "https://kb.vendor.example/searchType?type=VIDEO&keyword=&pageNum=1"

    /** 用户指南*/
    const val USER_GUIDE_EH_LINK = "https://doc.cloud.example/en/inst-a/about/"

    /** faq*/
    const val FAQ_LINK = "https://kb.vendor.example/searchType?type=FAQ"

    /** 用户指南*/
    const val USER_GUIDE_ZH_LINK = "https://doc.cloud.example/zh/inst-a/about/"

    /**
     * A language variant of FAQ_LINK with a locale path segment. It also carries an explicit empty
     * keyword and first-page parameters.
     */
    const val FAQ_LINK_DE = "https://kb.vendor.example/de/searchType?type=FAQ&keyword=&pageNum=1"


    /**
     * Same form as FAQ_LINK_DE, with a different locale segment.
     */
    const val FAQ_LINK_IT = "https://kb.vendor.example/it/searchType?type=FAQ&keyword=&pageNum=1"

    /** hot_line*/
    const val HOT_LINE_LINK = "https://www.vendor.example/contact-1"

    /** 不跳转*/
    var DONT_NEED_JUMP: Boolean = false

    /** 场景类型标识*/
    const val SCENE: String = "scene"

    /** 事务id标识*/
    const val TASK_ID: String = "task_id"

    /** 根据设备业务类型进行设备搜索分类的key*/
    const val DEVICE_BUSINESS_SEARCH_INDEX = "device_business_search_index"

    /** 描述Ecc范围的key*/
    const val DEVICE_ECC_SCOPE = "device_ecc_scope"

    /** 描述设备搜索关键词的key*/
    const val DEVICE_SEARCH_HINT = "device_search_hint"

    /** 描述电站类型的key*/
    const val SITE_TYPE_SEARCH_INDEX = "site_type_search_index"

    /** 描述电站名称的key*/
    const val SITE_NAME = "site_name"

    /**商业端全局搜索接口*/
    const val DEVICE_COMMERCIAL_SEARCH = "/ess/app/v1/device/globalSearch"

    /**获取学院首页配置*/
    const val GET_ACADEMY_INDEX_CONFIG = "/app/getAppIndexConfig"

    /**
     * A key name, distinct from the GET_KGU_TOKEN path further down.
     */
    const val  KGU_TOKEN = "kgu_token"



    /**测试环境*/
    const val KGU_SIT_URL = "https://server.kb-test.example:10148"

    /**正式环境*/
    const val KGU_PRO_URL = "https://kb.vendor.example"

    /** 获取签名*/
    const val WB_GET_SIGN = "/wb/getSign"


    /**
     * A relative path beginning with /app, like GET_ACADEMY_INDEX_CONFIG, rather than with
     * /installerApp.
     */
    const val GET_KGU_TOKEN = "/app/getKguToken"
    /**获取ems是否是智能设备*/
    const val GET_SITE_INTENTIONAL_FLAG = "/zeus/v1/touSetting/intelligentFlag"
    /**获取FB在线交流网页地址*/
    const val SUPPORT_FACEBOOK_GROUP: String = "/installerApp/v1/common/getFaceBookChatUrl"

    /** FlexibleControl 生产环境 flex控制的地址**/
    const val FLEXIBLE_CONTROL_REGISTRATION_PRO_URL: String ="https://au.vpp.cloud.example"

    /** FlexibleControl 测试环境 flex控制地址**/
    const val FLEXIBLE_CONTROL_REGISTRATION_SIT_URL: String ="https://aggregator-qa.tech.example:5050"

    /**登录flex控制的接口连接**/
    const val FLEXIBLE_LOGIN: String = "/#/login?userNameapp="

    /** 【总部】商用商户结算新增接口*/
    const val SALE_ADD_NOT_RELATION = "/zeus/v1/sale/saleAddNotRelation"

    /** 联系人*/
    const val CONTACTER = "contacter"

    /** 联系人联系方式*/
    const val CONTACTER_NUMBER = "contacter_number"

    /** 报价类型*/
    const val PRICE_TYPE = "price_type"

    /** 组件类型*/
    const val COMPONENT_TYPE = "component_type"

    /** 备注*/
    const val REMARK = "remark"

    /** 当前选择的组件*/
    const val SELECTED_COMPONENT = "selected_component"

    /** NMI校验*/
    const val SITE_MNG_NMI_VERIFY = "/installerApp/v1/common/checkNmi"

    /** 联系人列表*/
    const val PERSON_LIST_POST = "/installerApp/v1/person/list"

    /** 员工注册*/
    const val CHILD_ACCOUNT = "child_account"

    /** 企业id*/
    const val FIRM_ID = "firm_id"

    /** 获取企业及其下所有子企业*/
    const val FIRM_GET_BUSINESS = "/installerApp/v1/firm/getBusiness"

    /** 获取企业及其下所有子企业树形结构*/
    const val FIRM_GET_BUSINESS_TREE = "/installerApp/v1/firm/getBusinessTree"

    /** 获取企业及其父企业树形结构*/
    const val FIRM_GET_PARENT_BUSINESS_TREE = "/installerApp/v1/firm/getParentBusinessTree"


    /** 注册联系人新增企业*/
    const val FIRM_ADD = "/zeus/v1/dptBusiness/addEntity"

    /** 注册联系人修改企业*/
    const val FIRM_UPDATE = "/installerApp/v1/firm/update"

    /** 品质查询列表*/
    const val QUALITY_LIST = "/installerApp/v1/quality/list"

    /** 品质保存*/
    const val QUALITY_SAVE = "/installerApp/v1/quality/save"

    /** 品质更新*/
    const val QUALITY_UPDATE = "/installerApp/v1/quality/update"

    /** 批量查询sn的组件类型*/
    const val QUALITY_QUERY_MODEL_TYPE = "/installerApp/v1/quality/queryModelType"

    /**app获取consult-key*/
    const val CONSULT_KEY: String = "consult_key"

    const val CATEGORY: String = "category"

    /**设备SN*/
    const val SN: String = "sn"

    /**wifi SN*/
    const val WIFI_SN: String = "wifi_sn"

    const val DEVICE_VERSION: String = "device_version"

    /**用户id*/
    const val USER_ID = "user_id"

    /***时间戳*/
    const val LONG_VERSION = "long_version"

    /***区号*/
    const val ZONE_CODE = "zone_code"

    /**邮箱*/
    const val EMAIL = "email"

    /**人员类型*/
    const val USER_TYPE = "user_type"

    /**手机号*/
    const val PHONE = "phone"

    /**CRM国家列表*/
    const val QUALITY_CRM_COUNTRY_LIST = "/installerApp/v1/quality/crmCountrylist"



    /**更换企业*/
    const val TRANSFER_SITE = "transfer_site"

    /**安装端 给运维添加商户*/
    const val USER_ADD_END_USER = "/installerApp/v1/user/addEndUser"

    /**商户信息编辑*/
    const val USER_UPDATE_END_USER = "/installerApp/v1/user/updateEndUser"

    /**
     * A key string, distinct from the USER_LIST_BY_BUSINESS path below. That path, like
     * USER_CHECK_EMAIL, has no leading slash.
     */
    const val USER_NAME = "user_name"

    /**获取企业员工列表*/
    const val USER_LIST_BY_BUSINESS: String = "mesh/app/v1/installer/user/list"

    const val USER_GET_USER_PAGE: String = "/installerApp/v1/user/getUserPage"

    /**删除企业*/
    const val USER_DEL_BUSINESS: String = "/installerApp/v1/user/delBusiness"

    /**获取商户信息*/
    const val USER_END_USER_INFO: String = "/installerApp/v1/user/endUserInfo"

    /**用户信息转移*/
    const val USER_INSTALL_TRANSFER_END_USER: String = "/installerApp/v1/user/installTransferEndUser"

    /**删除商户接口信息*/
    const val USER_DEL_END_USER: String = "/installerApp/v1/user/delEndUser"

    /**员工id*/
    const val REL_ID = "rel_id"

    /**加密用户信息*/
    const val USER_ENCRYPT = "/installerApp/v1/user/encrypt"

    /**过滤历史*/
    const val SELECTED_FILTER_CONDITIONS  = "selected_filter_conditions"

    const val USER_QUERY_USER_BY_REL_ID = "/installerApp/v1/user/queryUserByRelId"

    /**账号类型*/
    const val SELECTED_ACCOUNT_TYPE = "selected_account_type"

    /** 忘记密码验证方式*/
    const val SELECTED_FORGET_PWD_VERIFY_TYPE = "selected_forget_pwd_verify_type"

    /**效验类型*/
    const val VERIFY_TYPE = "verify_type"

    /**内容地址*/
    const val CONTENT_PATH = "content_path"

    /**页面标题*/
    const val CONTENT_TITLE = "content_title"

    /**背景是否为白色*/
    const val CONTENT_BACKGROUND_IS_WHITE = "content_background_is_white"

    /**查询zendesk jwttoken**/
    const val ZENDESK_JWT = "/zeus/v1/afterSale/getToken"
    /**zendesk jwttoken**/
    const val ZENDESK_JWT_TOKEN = "zendesk_jwt_token"
    /**zendesk 上传设备信息**/
    const val ZENDESK_DEVICE_INFO = "/zeus/v1/afterSale/reportUserPhoneInfo"

    /**
     * MODULE_TYPE, SITE_ID and IS_LOGIN are key strings. IS_LOGIN holds a key name, not a login
     * state.
     */
    const val MODULE_TYPE = "module_type"
    /**绑定站点Id**/
    const val SITE_ID: String = "site_id"
    const val IS_LOGIN : String ="is_login"
    /**虚拟用户token中的slToken**/
    const val SL_LOGIN_TOKEN : String ="sl_login_token"

    /**
     * 组织架构接口
     */
    const val ORGANIZATION_USER_LIST = "/zeus/v1/dptBusiness/queryUserInfoList"
    /**
     * A key string that shares a name stem with the ORGANIZATION_USER_LIST path above. The path
     * and the key are separate values.
     */
    const val ORGANIZATION_DATA = "organization_data"

    /** 部门信息*/
    const val ACCOUNT_DEPARTMENT_INFO = "/zeus/v1/dptBusiness/info"

    /** 部门信息更新*/
    const val DEPARTEMNT_INFO_UPDATE = "/zeus/v1/dptBusiness/update"

    /**
     * 更新超级管理员
     */
    const val UPDATE_SUPER_ADMIN = "/zeus/v1/dptBusiness/updateSuperManageRole"

}

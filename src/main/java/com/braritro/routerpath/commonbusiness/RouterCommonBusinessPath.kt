package com.braritro.routerpath.commonbusiness

/**
 * Every path here shares the /commonBusinessLib prefix. PAIR_IDC_SERVICE_IMPL_PATH names a
 * service, not a page.
 */
object RouterCommonBusinessPath {
    /**
     *  common alarm setting path
     */
    const val COMMON_ALARM_SETTING_ACTIVITY = "/commonBusinessLib/AramSettingMasterActivity"
    /**
     * 绑定逆变器 的service实现类
     */
    const val PAIR_IDC_SERVICE_IMPL_PATH = "/commonBusinessLib/PairIdcServiceImpl"

    /**
     * dongle SN 扫描页面
     */
    const val DONGLE_SN_SCAN_ACTIVITY_PATH = "/commonBusinessLib/DongleSnScanActivity"
}

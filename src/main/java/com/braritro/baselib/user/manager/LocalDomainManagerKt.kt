package com.braritro.baselib.user.manager

/**
 * 域名
 */
const val SP_LOCAL_DOMAIN = "SP_LOCAL_DOMAIN"
/**
 * 全部国际化IdcList
 */
const val SP_LOCAL_IDC_LIST = "SP_LOCAL_IDC_LIST"

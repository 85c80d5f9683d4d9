/*
 * Bundles a route path with IntentConstant key names. Only errorMsg must be supplied, and every
 * other field defaults to a fixed value.
 */
package com.braritro.common.data.user.bean

import com.braritro.common.constants.IntentConstant

data class RemovePushBean(
    val path: String = "/app_master/MasterLoginActivity",
    val errorKey: String = IntentConstant.INTENT_KEY_LOGOUT_ERROR,
    val errorMsg: String,
    val refreshIdcKey: String = IntentConstant.REFRESH_TYPE_TAG,
    val refreshIdcUserLocalKey:String = IntentConstant.REFRESH_IDC_USERLOCAL_TAG,
    val needV6Clear :String = IntentConstant.INTENT_KEY_V5NEEDCLEAR,

    )

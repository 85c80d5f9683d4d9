package com.telvevel.starter.login.activity

import android.content.Context
import android.content.Intent

import com.braritro.common.constants.IntentConstant

/**
 * 启动MasterLoginActivity
 * @param context Context
 * @param errorMsg String?
 * @param email String?
 * @param isRefreshToken Boolean
 */
fun startMasterLoginActivity(
    context: Context,
    errorMsg: String? = null,
    email: String? = null,
    isRefreshToken: Boolean = false
) {
    val intent = Intent(context, MasterLoginActivity::class.java)
    // Error and email extras are omitted when null. The refresh flag is always sent and defaults
    // to false.
    errorMsg?.let { intent.putExtra(IntentConstant.HTTP_ERROR_TAG, errorMsg) }
    email?.let { intent.putExtra(IntentConstant.EMAIL_TAG, email) }
    intent.putExtra(IntentConstant.REFRESH_TYPE_TAG, isRefreshToken)
    context.startActivity(intent)
}

package com.telvevel.starter.login.activity

import android.content.Context
import android.content.Intent

/**
 * 启动InstallerSignUpActivity
 */
fun startInstallerSignUpActivity(
    context: Context,
    loginType: Int,
    country: String? = null,
    countryResp: String? = null,
) {
    val intent = Intent(context, InstallerSignUpActivity::class.java)
    intent.putExtra("master_login_type", loginType)
    // Extras are added only when non-null, so a missing value shows up as an absent key.
    country?.let {
        intent.putExtra("country", it)
    }
    countryResp?.let {
        intent.putExtra("countryResp", it)
    }
    context.startActivity(intent)
}

@file:JvmName("EndUserSignUpActivityKt")

package com.telvevel.starter.login.activity

import android.content.Context
import android.content.Intent

fun startEndUserSignUpActivity(context: Context, loginType: Int, countryResp: String? = null) {
    context.startActivity(Intent(context, EndUserSignUpActivity::class.java).apply {
        putExtra("master_login_type", loginType)
        // A null country is not written at all, so the extra is absent, not null.
        countryResp?.let {
            putExtra("countryResp", it)
        }
    })
}

@file:JvmName("ForgotPwsMasterActivityKt")

package com.telvevel.starter.login.activity

import android.content.Context
import android.content.Intent

/**
 * type goes into master_login_type; -1 matches the default read there.
 */
fun startForgotPwsMasterActivity(context: Context, type: Int = -1) {
    val intent = Intent(context, ForgotPwsMasterActivity::class.java).apply {
        putExtra("master_login_type", type)
    }
    context.startActivity(intent)
}

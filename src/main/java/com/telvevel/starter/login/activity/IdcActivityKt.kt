@file:JvmName("IdcActivityKt")

package com.telvevel.starter.login.activity

import android.content.Context
import android.content.Intent

/**
 * Launches IdcActivity with the extras "type" (default 2) and "isRemember".
 */
fun startIdcActivity(context: Context, type: Int = 2, isRemember: Boolean) {
    val intent = Intent(context, IdcActivity::class.java)

    intent.putExtra("type", type)
    intent.putExtra("isRemember", isRemember)

    context.startActivity(intent)
}

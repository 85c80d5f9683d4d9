package com.braritro.commonbusinesslib.mine.ui.activity

import android.content.Context
import android.content.Intent

/**
 * Opens ChangePasswordActivity with no extras, using the caller's context.
 */
fun startChangePasswordActivity(context: Context) {
    val intent = Intent(context, ChangePasswordActivity::class.java)
    context.startActivity(intent)
}

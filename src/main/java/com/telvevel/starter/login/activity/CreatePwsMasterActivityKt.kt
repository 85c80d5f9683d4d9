@file:JvmName("CreatePwsMasterActivityKt")

package com.telvevel.starter.login.activity

import android.content.Context
import android.content.Intent

const val EMAIL_OR_USERID = "emailOrUserId"

const val VERIFICATION_CODE_OR_USERNAME = "verificationCodeOrUserName"

const val VERIFICATION_CODE_NUM = "verificationCodeNum"

const val PHONE = "phone"

const val ZONE_CODE = "zoneCode"

/**
 * The extra keys here must match the keys the activity reads. A null zoneCode or phone is stored
 * as null, and the activity reads it as "".
 */
fun Context.startCreatePasswordActivity(verificationCodeOrUserName: String, emailOrUserId: String,
                                        loginType: Int, verificationCodeNum: String = "",
                                        userType: Int = 1, verifyType: Int = 1, zoneCode: String? = null, phone: String? = null) {
    var intent = Intent(this, CreatePwsMasterActivity::class.java)
    intent.putExtra(EMAIL_OR_USERID, emailOrUserId)
    intent.putExtra(VERIFICATION_CODE_OR_USERNAME, verificationCodeOrUserName)
    intent.putExtra(VERIFICATION_CODE_NUM, verificationCodeNum)
    // These literal keys are repeated in the activity and must be kept in step.
    intent.putExtra("master_login_type", loginType)
    intent.putExtra("userType", userType)
    intent.putExtra("verifyType", verifyType)
    intent.putExtra(ZONE_CODE, zoneCode)
    intent.putExtra(PHONE, phone)
    startActivity(intent)
}

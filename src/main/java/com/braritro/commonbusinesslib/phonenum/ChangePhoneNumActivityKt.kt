@file:JvmName("ChangePhoneNumActivityKt")

package com.braritro.commonbusinesslib.phonenum

/**
 *   点击更改手机号码时，需要进入的界面 type
 */
const val EDITE_ACCOUNT_TYPE = "EDITE_ACCOUNT_TYPE"

const val CHANGE_PHONE_PWD = "CHANGE_PHONE_PWD"
const val CHANGE_PHONE_USERID = "CHANGE_PHONE_USERID"
const val CHANGE_PHONE_VERIFY_TYPE = "CHANGE_PHONE_VERIFY_TYPE"
const val CHANGE_PHONE_VERIFY_TYPE_ARRAY = "CHANGE_PHONE_VERIFY_TYPE_ARRAY"
const val CHANGE_PHONE_ZONE_CODE = "CHANGE_PHONE_ZONE_CODE"

const val TYPE_EDITE_ACCOUNT_STEP_1 = 0 //输入密码

const val TYPE_EDITE_ACCOUNT_STEP_2 = 1 //输入手机号

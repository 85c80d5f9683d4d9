/*
 * Holds relative endpoint paths as top-level string constants, each labelled by the screen or
 * module that uses it. Most paths share the /unionUser/app/v1 prefix, one sits under /ess and one
 * under /mesh, so they may target separate backend routes. Every path starts with a slash. If one
 * is passed as a Retrofit @Url value, it resolves against the host root of the base URL and drops
 * any base path. UnionUser_API_Update_Phone and UnionUser_API_UpdateUserPhone carry the same label
 * but point to different paths, so check which one an endpoint needs before changing either.
 */
package com.braritro.commonbusinesslib.settings.account.net

//我的-》个人信息-》昵称修改
const val UnionUser_API_Update_NickName = "/unionUser/app/v1/user/update/updateNickName"

//用户模块-》手机模块-》修改手机号码
const val UnionUser_API_Update_Phone = "/unionUser/app/v1/user/update/phone"

//我的-》个人信息-》获取用户信息
const val UnionUser_API_getUserInfo = "/unionUser/app/v1/user/get/userInfo"

//根据传入的名称获取日本经纬度：information：传入的名称可为null
const val UnionUser_API_getJpArea = "/unionUser/app/v1/area/get/getJpArea"

//获取地区信息
const val UnionUser_API_getSysAreaMsg = "/unionUser/app/v1/area/get/getSysAreaMsg"

//从地区信息选择国家
const val UnionUser_API_selectCountry = "/unionUser/app/v1/area/get/selectCountry"

//我的-》个人信息-》用户名称修改
const val UnionUser_API_updateUserName = "/unionUser/app/v1/user/update/updateUserName"

//我的-》个人信息-》email修改【账号+验证码】
const val UnionUser_API_updateEmail = "/unionUser/app/v1/user/update/updateEmail"

//我的-》个人信息-》我的-》安全 -》密码修改
const val UnionUser_API_updatePwd = "/unionUser/app/v1/user/update/updatePwd"

//我的-》个人信息-》修改密码前校验原始密码
const val UnionUser_API_checkPassword = "/unionUser/app/v1/user/check/checkPassword"

//我的-》个人信息-》获取时区列表
const val UnionUser_API_getZoneList = "/unionUser/app/v1/user/get/timeZone"

//我的-》个人信息-》修改基本信息
const val UnionUser_API_updBasicMsg = "/unionUser/app/v1/user/update/updBasicMsg"

//用户模块-》邮箱模块-》获取邮箱验证码
const val UnionUser_API_getCode = "/unionUser/app/v1/email/email/getCode"

//我的-》个人信息-》用户名称是否存在
const val UnionUser_API_uniqueCheck = "/unionUser/app/v1/user/update/uniqueCheck"

//我的-》个人信息-》设置地区和国家
const val UnionUser_API_updateCountryAndArea = "/unionUser/app/v1/user/update/updateCountryAndArea"


//登录退出
const val UnionUser_API_loginOut = "/unionUser/app/v1/user/cancel/loginOut"


//用户模块-》手机模块-》修改手机号码
const val UnionUser_API_UpdateUserPhone = "/unionUser/app/v1/user/update/UpdateUserPhone"


//注销用户
const val UnionUser_API_cancelUser = "/unionUser/app/v1/user/cancel/cancelUser"


//用户模块-》手机模块-》获取手机验证码
const val Ess_API_phone_getCode = "/ess/app/v1/messageCenter/message/varificationCode/get"

/**
 * Unlike the others, this path sits under the /mesh prefix and has no label of its own.
 */
const val MESH_API_Model_Display = "/mesh/app/v1/model/display"

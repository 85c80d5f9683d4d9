package com.teltator.installer.data.network.req

/**
 * 注册实体
 *  @param loginName 登陆邮箱/手机号
 *  @param verifyType 验证码类型
 *  @param password 密码
 *  @param userType 用户类型
 *  @param companyName 公司名称
 *  @param contactor 联系人
 *  @param contactNum 联系人电话
 *  @param country  国家
 *  @param email 邮箱
 *  @param agreementFlag 版协议
 *  @param shortName(可选)
 *  @param address(可选)
 *  @param superiorCode 邀请码
 *  @param verificationCode 验证码
 *  @param zoneCode 邮编
 *  @param phone 电话号码
 *  @param verificationCodeNum 验证码
 */
data class RegisterReq(
    val loginName: String,
    val verifyType: String?=null,
    val password: String,
    val userType: Int,
    val companyName: String,
    val contactor: String?=null,
    val contactNum: String?=null,
    val country: String,
    val email: String,
    val agreementFlag: Int,
    val shortName: String?=null,
    val address: String?=null,
    val superiorCode: String,
    val verificationCode: String,
    val zoneCode: String?=null,
    val phone: String?=null,
    val verificationCodeNum: String?=null,
    val abn: String?=null
)

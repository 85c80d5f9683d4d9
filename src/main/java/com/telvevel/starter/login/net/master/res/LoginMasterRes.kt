/*
 * Groups the many optional values of a login result into one immutable-by-default value object
 * that other code reads field by field.
 */
package com.telvevel.starter.login.net.master.res

/**
 * Every parameter except operateMarkDesc has a default, so a caller or deserializer that builds
 * this with named arguments must still supply operateMarkDesc, which is also the only non-null
 * String besides passwordapp (default ""). Most fields default to null, but version defaults to ""
 * and dissManageFlag to false, so an absent value reads as empty or false rather than null. Only
 * businessTypes, email, verFlag, passwordapp and idcTag are var and can be changed after
 * construction. As a data class, equals, hashCode and copy cover all these properties.
 */
data class LoginMasterRes(val token: String?=null,
                          var businessTypes: MutableList<Int>?=null,
                          val userId: String? = null, val loginName: String? = null,
                          var email:String?=null,val userType:Int?=null,
                          val userName:String?=null,
                          val countryCode:String?=null,
                          val country:String?=null,
                          val province:String?=null,
                          val provinceCode:String?=null,
                          val city:String?=null,
                          val address:String?=null,
                          val phone:String?=null,
                          val zoneCode:String?=null,
                          val activeFlag: Int?=null,
                          val version:String?="",
                          val agreementFlag:String?=null,
                          val dissManageFlag:Boolean?=false,
                          var verFlag:Int?=null,
                          val companyName:String?=null,
                          val relId:String?=null,
                          val userRandom:String?=null,
                          val tempType:Int?=null,
                          val language:String?=null,
                          val lockMinutes:Int?=null,
                          val errorTimes:Int?=null,
                          val remainTimes:Int?=null,
                          val firstFlag:Int?=null,
                          val limitStatus:Int?=null,
                          val buDomain:String?=null,
                          val huDomain:String?=null,
                          val ceDomain:String?=null,
                          val insDomain:String?=null,
                          val buFrontDomain:String?=null,
                          val huFrontDomain:String?=null,
                          val buH5Domain:String?=null,
                          val onlineChatH5Domain:String?=null,
                          val academyH5Domain:String?=null,
                          val flexibleControlRegistrationDomain:String?=null,
                          var passwordapp:String ="",
                          val operateMark:Int?=null,
                          val operateMarkDesc:String,
                          val emailOpt:Int?=null,
                          var idcTag:String? =null
)

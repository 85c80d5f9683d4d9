/*
 * Maps each account field to an index, a field key and a changeable display name. getField looks
 * up a key by display name. Every display name starts empty and is a var, so lookups depend on
 * names assigned at runtime.
 */
package com.teltator.installer.account.bean

/**
 * 账号主体的枚举、索引和字段名称不能随意改变
 */
enum class AccountFieldEnum(
    val type: Int,/// 索引
    val field: String,/// 字段名称
    var fieldName: String/// 字段的显示名称
) {
    ACCOUNT(0, "loginName", ""),                 /// 账号
    ACCOUNT_TYPE(2, "userType", ""),            /// 账号类型
    COMPANY_NAME(3, "companyName", ""),         /// 公司名
    SHORT_NAME(4, "shortName", ""),             /// 简短名
    CONTACT_PERSON(5, "contacter", ""),         /// 联系人
    TELEPHONE(6, "contacterNumber", ""),        /// 电话
    EMAIL(7, "email", ""),                      /// 邮箱
    COUNTRY(8, "country", ""),                  /// 国家和地区
    ADDRESS(9, "address", "");                  /// 地址


    companion object {
        /**
         * 通过fieldName获取对应的field
         */
        fun getField(fieldName: String): String {
            // Scans in declaration order and the first match wins, so getField("") returns
            // "loginName" until display names are set.
            values().forEach { i ->
                if (fieldName == i.fieldName) {
                    return i.field
                }
            }
            // An unmatched display name yields an empty string, not an exception.
            return ""
        }
    }
}

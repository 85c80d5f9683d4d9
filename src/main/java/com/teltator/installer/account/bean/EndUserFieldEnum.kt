package com.teltator.installer.account.bean

/**
 * 终端用户可修改的字段；显示名称在切换语言时重新设置
 */
enum class EndUserFieldEnum(
    var fieldName: String/// 字段的显示名称
) {
    EMAIL(""),      /// 邮箱
    PASSWORD(""),   /// 密码
    PHONE(""),      /// 电话
    ADDRESS("");    /// 地址
}

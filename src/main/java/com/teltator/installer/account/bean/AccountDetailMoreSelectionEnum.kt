package com.teltator.installer.account.bean

/**
 * 账号详情页“更多”菜单的选项；显示名称在切换语言时重新设置
 */
enum class AccountDetailMoreSelectionEnum(
    var typeName: String/// 选项的显示名称
) {
    TRANSFER_USER(""),  /// 转移用户
    EDIT(""),           /// 编辑
    DELETE("");         /// 删除
}

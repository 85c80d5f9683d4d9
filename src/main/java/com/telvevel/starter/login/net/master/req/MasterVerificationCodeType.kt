/*
 * Runtime-retained marker annotation for classes and type usages, carrying no parameters.
 */
package com.telvevel.starter.login.net.master.req

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class MasterVerificationCodeType {
    /**
     * The constants run from 1 to 8 with no gaps and are reached as
     * MasterVerificationCodeType.TYPE_*. Nothing in the annotation limits an Int to these values.
     */
    companion object{
        const val TYPE_FIRST_ACTIVE = 1 //首次激活
        const val TYPE_RESET_EMAIL = 2 //修改邮箱
        const val TYPE_RESET_USERNAME = 3 //修改用户名
        const val TYPE_RESET_PASSWORD = 4 //修改密码
        const val TYPE_FIND_PASSWORD = 5 //找回密码
        const val TYPE_DEREGISTRATION = 6 //用户注销
        const val TYPE_Installer_delete_enduser = 7//installer 取消关联，并删除
        const val TYPE_confirm_email = 8//用于 email 操作
    }
}

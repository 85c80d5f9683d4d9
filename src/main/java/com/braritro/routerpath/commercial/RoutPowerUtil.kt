/*
 * Holds route path strings for commercial power app screens; each value starts with a module
 * segment and ends with the screen name.
 */
package com.braritro.routerpath.commercial

class RoutPowerUtil {
    /**
     * Kept in a companion object, so callers read them as RoutPowerUtil.CONSTANT without creating
     * an instance.
     */
    companion object {


        const val POWER_APP_MAINACTIVITY = "/power_app/PowerMainActivity"
        const val POWER_MAP_ACTIVITY = "/power_map/LocationMapActivity"

        /**
         * 通过邮箱或激活码登录/注册
         */
        const val POWER_LOGIN_ACTIVE_ACTIVITY = "/power_login/CheckEmailOrActiveActivity"

        //设置编辑 修改密码
        const val POWER_MINE_EDITEPASSWORDATEACTIVITY = "/power_mine/MineInfoEditPasswordActivity"

        //搜索
        const val POWER_PLANT_SEARCHACTIVITY = "/power_plant/SearchActivity"

        //H5的左边 固件升级 添加电表
        const val POWER_PLANT_H5_MAINTAIN_LEFT_ACTIVITY = "/power_plant/CLH5UpdateAndAmmeterActivity"

        //home 自定义通知的 message list
        const val POWER_HOME_MSG_LIST_ACTIVITY = "/power_home/CLMessageListActivity"

        const val POWER_ALARM_ADD_USER_ACTIVITY = "/power_alarm/CLAramAddUserActivity"
    }
}

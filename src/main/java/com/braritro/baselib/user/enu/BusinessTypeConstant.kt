/*
 * Holds the preferences key AppTypeManager stores the login business type under.
 */
package com.braritro.baselib.user.enu

class BusinessTypeConstant {

    companion object {
        /**
         * 登录时的业务类型
         */
        const val LOGIN_TYPE = "master_login_type"
    }

}

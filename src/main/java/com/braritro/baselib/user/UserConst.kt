/*
 * Key strings for stored user data and the test-environment flag, kept as compile-time constants.
 */
package com.braritro.baselib.user

object UserConst {
    const val SP_USER_LAST_USER_NAME = "user_last_name"
    const val SP_USER_LOGIN_USER_NAME = "user_login_name"
    const val SP_USER_DETAIL_INFO = "user_detail_info"
    const val IS_DEMO_ACCOUNT = "is_dmeo_account"

    const val SP_MASTER_TEST_ENV = "app_request_master_env"
}

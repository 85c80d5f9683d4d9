/*
 * Routes to the login screen through ARouter and announces token logout on the event bus, using a
 * one-shot flag to tell user-initiated logouts apart.
 */
package com.braritro.common.util

import com.braritro.common.constants.IntentConstant
import com.braritro.common.data.user.bean.RemovePushBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.launcher.ARouter

object JumpActivityUtils {

  private var LOGOUT_BY_SELF = false

  fun setLogoutByUserSelf() {
    LOGOUT_BY_SELF = true
  }

  fun jumpToARouterLoginActivity(
      flags: Int?,
    logoutError: String?
  ) {
    // withBoolean returns the Postcard, so run yields the configured postcard; flags and error
    // text are added only when non-null.
    val postCard = ARouter.getInstance().build("/app_master/MasterLoginActivity").run {
      withBoolean(IntentConstant.REFRESH_TYPE_TAG, true)
      withBoolean(IntentConstant.REFRESH_IDC_USERLOCAL_TAG, true)
    }
    if (flags != null) {
      postCard.withFlags(flags)
    }
    if (logoutError != null) {
      postCard.withString(IntentConstant.INTENT_KEY_LOGOUT_ERROR, logoutError)
    }
    postCard.navigation()
  }

  fun jumpToLoginActivityWithErrorAndRemovePushService(errorMsg: String) {
    // Reading and then clearing the flag makes it apply to one logout only; a self logout posts an
    // empty errorMsg.
    val logoutBySelf = LOGOUT_BY_SELF
    LOGOUT_BY_SELF = false
    LiveEventBus.get("user_token_logout", RemovePushBean::class.java).post(RemovePushBean(errorMsg = if (logoutBySelf) "" else errorMsg))
   }

}

/*
 * Keeps the signed-in user's details in memory and in shared preferences under one JSON key, and
 * keeps the CommonUserManager record in step with them. Reads load lazily from storage,
 * refreshUser writes through to storage, and the logout methods clear storage and the cache
 * together. Demo, last-name and login-name flags are stored under their own separate keys.
 */
package com.braritro.common.manager.user.cl

import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.manager.user.cl.bean.UserDetailBean

object CLUserManager {
    /**
     * Cache for the parsed user. Null means it is not loaded yet or was cleared, so the getter
     * reads storage again.
     */
    private var mUser: UserDetailBean? = null

    val user: UserDetailBean?
        get() {
            // Storage is parsed only while the cache is null. If parsing yields null, every later
            // read tries storage again.
            if (mUser == null) {
                val userInfoString = SpUtils.getSPInstance().getSP("user_detail_info")
                mUser = GsonUtil.fromJson2Object(userInfoString, UserDetailBean::class.java)
            }
            return mUser
        }

    /** The same user, as most callers ask for it. */
    @JvmName("obtainUser")
    fun getUser(): UserDetailBean? = user

    fun refreshUser(user: UserDetailBean) {
        // The cache is replaced only if it is already loaded. Otherwise the next read parses the
        // JSON written at the end of this method.
        if (mUser != null) {
            mUser = user
        }
        // With the same user id, the common user is refreshed only when it has no business types.
        // For example, a stored id "a" with types [1] and an incoming id "a" leave it untouched. A
        // different id always refreshes it, and a null userId is sent as an empty string.
        if (CommonUserManager.getCommonUser()?.userId == user.userId) {
            if (CommonUserManager.getCommonUser()?.businessTypes == null) {
                CommonUserManager.refreshCommonUser(
                    user.userId ?: "",
                    5,
                    user.businessTypes?.toMutableList()
                )
            }
        } else {
            CommonUserManager.refreshCommonUser(user.userId ?: "", 5, user.businessTypes?.toMutableList())
        }
        // Persisting last means storage always holds the newest user, whether or not the cache was
        // replaced.
        SpUtils.getSPInstance().putSP("user_detail_info", GsonUtil.toJson(user))
    }

    fun removePowerUser() {
        SpUtils.getSPInstance().removeSP("user_detail_info")
        mUser = null
    }

    fun userLogout() {
        // Clears the token first, then the common user, and finally this manager's stored detail
        // and its cache.
        TokenManager.clearAuthToken()
        CommonUserManager.commonUserLogout()
        removePowerUser()
    }

    /**
     * Clears the cached user but keeps the token (for user switching, not for logout)
     */
    fun userLogoutForSwitch() {
        SpUtils.getSPInstance().removeSP("user_detail_info")
        mUser = null
    }


    /**
     * 是否演示环境
     */
    @get:JvmName("getIsDemo")
    var isDemo: Boolean
        get() = SpUtils.getSPInstance().getBooleanSp("is_dmeo_account") ?: false
        set(value) {
            // The getter and setter must use exactly the same key string. Reads default to false
            // when nothing is stored.
            SpUtils.getSPInstance().putBooleanSP("is_dmeo_account", value)
        }


    fun setLastUserName(name: String) {
        SpUtils.getSPInstance().putSP("user_last_name", name)
    }

    /**
     * Returns null when no name is stored, unlike getLoginName below.
     */
    fun getLastUserName(): String? {
        return SpUtils.getSPInstance().getSP("user_last_name")
    }

    fun removeLastUserName() {
        SpUtils.getSPInstance().removeSP("user_last_name")
    }



    //登录账号，保存在sp里面
    fun setLoginName( name: String) {
        SpUtils.getSPInstance().putSP("user_login_name", name)
    }

    fun getLoginName(): String {
        // Falls back to an empty string when no login name is stored.
        return SpUtils.getSPInstance().getSP("user_login_name") ?: ""
    }

}

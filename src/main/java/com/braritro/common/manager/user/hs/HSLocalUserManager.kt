/*
 * Keeps the signed-in end user as a LoginTransferResModel, cached in memory and mirrored as JSON
 * in shared preferences under SP_LOGIN_TYPE_END_USER. getV5User lazily loads that JSON into the
 * cache. recoverMeUserInfo and refreshV5User write changes back to preferences, then sync the id,
 * user type, business types and version into CommonUserManager. removeV5User drops both copies,
 * and userLogout also clears the common user and the auth token.
 */
package com.braritro.common.manager.user.hs

import android.text.TextUtils
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.manager.user.hs.bean.LoginTransferResModel
import com.braritro.common.manager.user.hs.bean.MeUserInfoRes
import com.braritro.common.manager.user.hs.bean.UserGuideBean
import com.braritro.language.MultiLanguageHelper

const val SP_LOGIN_TYPE_END_USER = "master_login_type_v5"

/**
 * @Description  最终的用户信息存储类
 */
object HSLocalUserManager {
    /**
     * In-memory copy of the stored user, null until the first successful getV5User or after
     * removeV5User.
     */
    private var mV5User: LoginTransferResModel? = null
    /**
     * Kept only in memory and never persisted, so it is lost when the process ends.
     */
    private var mUserGuide: UserGuideBean? = null

    fun getV5User(): LoginTransferResModel? {
        // On a cache miss it reads preferences; empty JSON returns null without caching, so the
        // next call reads preferences again.
        if (mV5User == null) {
            val json = SpUtils.getSPInstance().getSP(SP_LOGIN_TYPE_END_USER)
            if (TextUtils.isEmpty(json)) {
                return null
            }
            mV5User = GsonUtil.fromJson2Object(json, LoginTransferResModel::class.java)
        }
        return mV5User
    }

    /**
     * 恢复MeUserInfoRes基本的用户信息
     */
    fun recoverMeUserInfo(res: MeUserInfoRes?) {
        res ?: return
        val v5User = getV5User()
        // Fields are written onto the cached object itself, so the memory and preference copies
        // match; with no stored user nothing is saved, but CommonUserManager is still refreshed
        // below.
        v5User?.also {
            v5User.country = res.country
            v5User.countryCode = res.countryCode
            v5User.email = res.email ?: ""
            v5User.equipmentGuide = res.equipmentGuide
            v5User.guideFlag = res.guideFlag
            v5User.homeGuide = res.homeGuide
            v5User.firstLogin = res.firstLogin
            v5User.lang = res.language ?: MultiLanguageHelper.getLongLanguage()
            v5User.loginName = res.loginName ?: ""
            v5User.myGuide = res.myGuide

            v5User.phone = res.phone
            v5User.serviceGuide = res.serviceGuide

            v5User.tempType = res.tempType
            v5User.userImageTag = res.userImageTag
            v5User.userType = res.userType ?: 5
            v5User.businessTypes = res.businessTypes
            v5User.zoneCode = res.zoneCode
            v5User.verifyTypes = res.verifyTypes
            v5User.address = res.address
            v5User.userName = res.userName ?: ""

            SpUtils.getSPInstance().putSP(SP_LOGIN_TYPE_END_USER, GsonUtil.toJson(v5User))
        }
        val user = CommonUserManager.getCommonUser()
        // The refresh is skipped only when a common user exists with the same id and a non-null
        // grayVersion; with no common user, grayVersion is null, so a refresh happens even when
        // both ids are null.
        val refreshCommonUser = user?.userId == res.id && CommonUserManager.getCommonUser()?.grayVersion != null
        if (!refreshCommonUser) {
            CommonUserManager.refreshCommonUser(res.id ?: "", res.userType ?: 5, res.businessTypes?.toMutableList(), v5User?.version)
        }
        v5User?.businessTypes?.also {
            CommonUserManager.getCommonUser()?.businessTypes = it
        }
    }

    /**
     * 刷新并保存V5用户信息
     */
    fun refreshV5User(user: LoginTransferResModel?) {
        user ?: return
        // The cache is replaced only if it is already loaded; otherwise the new value reaches
        // memory on the next getV5User through preferences.
        mV5User?.also {
            mV5User = user
        }
        SpUtils.getSPInstance().putSP(SP_LOGIN_TYPE_END_USER, GsonUtil.toJson(user))
        val commonUser = CommonUserManager.getCommonUser()
        val refreshCommonUser = commonUser?.userId == user.userId && CommonUserManager.getCommonUser()?.grayVersion != null
        if (!refreshCommonUser) {
            // After the replacement above, mV5User ?: user resolves to user in both cases, so
            // user.version is passed.
            CommonUserManager.refreshCommonUser(user.userId, user.userType, user.businessTypes?.toMutableList(), (mV5User ?: user).version)
        }
        user.businessTypes?.also {
            CommonUserManager.getCommonUser()?.businessTypes = it
        }
    }

    fun removeV5User() {
        mV5User = null
        mUserGuide = null
        SpUtils.getSPInstance().removeSP(SP_LOGIN_TYPE_END_USER)
    }

    fun userLogout() {
        CommonUserManager.commonUserLogout()
        TokenManager.clearAuthToken()
        removeV5User()
        // Sets the selected-site key to an empty string rather than removing it.
        SpUtils.getSPInstance().putSP("sp_hs_select_site", "")
    }

    /**
     * Unlike userLogout, this keeps the common user, the auth token and the selected site.
     */
    fun userLogoutForSwitch() {
        removeV5User()
    }

    fun getUserGuide(): UserGuideBean? {
        return mUserGuide
    }

    fun refreshUserGuide(userGuide: UserGuideBean) {
        mUserGuide = userGuide
    }


}

/*
 * Keeps the installer account in memory, lazily loaded from JSON stored in shared preferences
 * under SP_LOGIN_TYPE_INSTALLER. getInstallUser fills the cache on first use. refreshInstallerUser
 * always writes to preferences but replaces the cache only once it has been filled.
 */
package com.braritro.common.manager.user.installer

import android.text.TextUtils
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.manager.user.installer.bean.InstallUserAccountBean

object InstallUserManager {
    private  var mInstallUser: InstallUserAccountBean? = null

    fun getInstallUser(): InstallUserAccountBean? {
        if (mInstallUser == null) {
            val userStr: String? = SpUtils.getSPInstance()
                .getSP(SP_LOGIN_TYPE_INSTALLER)
            // Nothing is cached when the entry is empty, so every later call reads preferences
            // again.
            if (TextUtils.isEmpty(userStr)) return null
            mInstallUser = GsonUtil.fromJson2Object(userStr, InstallUserAccountBean::class.java)
        }
        return mInstallUser
    }

    fun refreshInstallerUser(user: InstallUserAccountBean?) {
        user?.let {
            if (mInstallUser != null) {
              mInstallUser = it
            }
            SpUtils.getSPInstance().putSP(SP_LOGIN_TYPE_INSTALLER, GsonUtil.toJson(it))
        }
    }


}

/***-----------------------SP  KEY------------------------***/

const val SP_LOGIN_TYPE_INSTALLER = "master_login_type_installer"

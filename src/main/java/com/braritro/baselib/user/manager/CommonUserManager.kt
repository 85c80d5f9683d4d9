package com.braritro.baselib.user.manager

import com.braritro.baselib.user.bean.CommonUserBean
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.enu.MasterUserType
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils

/**
 * User management class, storing mUser can be modified here
 */
object CommonUserManager {
    
    private var mUser: CommonUserBean? = null

    /**
     * Get user information from cache
     */
    fun getCommonUser(): CommonUserBean? {
        // Loaded lazily from storage. If no user results, the next call reads storage again.
        if (mUser == null) {
            mUser = GsonUtil.fromJson2Object(
                SpUtils.getSPInstance().getSP(SP_USER_MASTER_INFO), CommonUserBean::class.java
            )
        }
        return mUser
    }

    /**
     * Check if the user's business types contain both household and power
     */
    fun isHouseHoldAndCommercial(): Boolean {
        // True only when the list holds both TYPE_HOUSEHOLD_APP (1) and TYPE_POWER_APP (4). A
        // missing user or a null list gives false.
        return getCommonUser()?.businessTypes?.takeIf { list ->
            list.contains(MasterBusinessType.TYPE_HOUSEHOLD_APP)
                    && mUser?.businessTypes!!.contains(MasterBusinessType.TYPE_POWER_APP)
        } != null
    }

    /**
     * Save user information to cache
     */
    fun refreshCommonUser(
        userId: String,
        userType: @MasterUserType Int,
        businessTypes: MutableList<Int>?,
        grayVersion : String? = null,
        idcTag : String? = null,
    ) {
        // An existing cached object is updated in place, so references already returned by
        // getCommonUser see the new values.
        if (mUser == null) {
            mUser = CommonUserBean(userId, businessTypes, userType, grayVersion,idcTag)
        } else {
            mUser?.userId = userId
            mUser?.userType = userType
            mUser?.businessTypes = businessTypes
            mUser?.grayVersion = grayVersion
            // A null idcTag keeps the previous one, while a null grayVersion overwrites it.
            idcTag?.let {
                mUser?.idcTag = idcTag
            }
        }
        // The whole cached user is re-serialized and saved on every call.
        SpUtils.getSPInstance().putSP(SP_USER_MASTER_INFO, GsonUtil.toJson(mUser))
    }

    /**
     * Clear user information from cache
     */
    fun commonUserLogout() {
        SpUtils.getSPInstance().removeSP(SP_USER_MASTER_INFO)
        mUser = null
    }
}

/**
 * SP key of the cached user information
 */
const val SP_USER_MASTER_INFO = "SP_USER_MASTER_INFO"

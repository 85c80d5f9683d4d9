/*
 * Keeps the app business type in persisted preferences and mirrors it in an in-memory cache. The
 * stored value is an SpBusinessType number saved as a string, while callers receive the matching
 * MasterBusinessType number or null. putAppBusinessType and clearAppBusinessType update both store
 * and cache together, so reads after them need no storage access.
 */
package com.braritro.baselib.user.manager

import com.braritro.baselib.user.enu.BusinessTypeConstant
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.utils.SpUtils

/**
 * Description: BusinessType manager class, the storage layer can be modified here
 */
object AppTypeManager {

    private var mAppType: Int? = null

    /**
     * Clear app business type
     */
    fun clearAppBusinessType() {
        SpUtils.getSPInstance().removeSP(BusinessTypeConstant.LOGIN_TYPE)
        mAppType = null
    }

    /**
     * Get app business type
     */
    fun getAppBusinessTye(): @MasterBusinessType Int? {
        // A null cache means either nothing is loaded yet or the stored value is unknown, so such
        // reads go back to storage each time.
        if (mAppType == null) {
            val sp = SpUtils.getSPInstance().getSP(BusinessTypeConstant.LOGIN_TYPE)
            
            when (sp) {
                // Example: stored "1" (industrial) yields 2 (installer app), while a missing key
                // or "-1" yields null.
                SpBusinessType.BUSINESS_TYPE_END_USER.toString() -> MasterBusinessType.TYPE_HOUSEHOLD_APP
                SpBusinessType.BUSINESS_TYPE_INDUSTRIAL.toString()  -> MasterBusinessType.TYPE_INSTALLER_APP
                SpBusinessType.BUSINESS_TYPE_POWER.toString()  -> MasterBusinessType.TYPE_POWER_APP
                else -> null
            }.let {
                mAppType = it
            }
        }
        return mAppType
    }

    /**
     * Check if it's an installer user
     */
    fun isInstallerUser(): Boolean {
        // True only when the stored type is industrial; an unknown or missing type counts as
        // false.
        return getAppBusinessTye()?.let {
            it == MasterBusinessType.TYPE_INSTALLER_APP
        } ?: false
    }

    /**
     * Save app business type
     */
    fun putAppBusinessType(businessType: @SpBusinessType Int) {
        SpUtils.getSPInstance().putSP(BusinessTypeConstant.LOGIN_TYPE, businessType.toString())
        when(businessType) {
            SpBusinessType.BUSINESS_TYPE_END_USER ->  {
                mAppType = MasterBusinessType.TYPE_HOUSEHOLD_APP
            }
            SpBusinessType.BUSINESS_TYPE_INDUSTRIAL -> {
                mAppType = MasterBusinessType.TYPE_INSTALLER_APP
            }
            SpBusinessType.BUSINESS_TYPE_POWER -> {
                mAppType = MasterBusinessType.TYPE_POWER_APP
            }
            else -> {
                mAppType = null
            }
        }
    }

}

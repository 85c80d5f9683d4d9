/*
 * Caches the country, currency and time-zone lists as JSON strings in shared preferences, one key
 * each, and reads them back into their response types. Each getter returns null when its key is
 * absent or the stored text fails to parse. Each setter ignores null, so passing null leaves the
 * old entry in place. clearAllSpRelatedLanguage drops all three keys together.
 */
package com.braritro.common.manager

import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils.Companion.SPInstance
import com.braritro.common.data.net.res.GetCountryListRes
import com.braritro.common.data.net.res.GetMoneyUnitRes
import com.braritro.common.data.net.res.GetTimeZoneRes

object LanguageRelatedSpManager {
    private const val SP_KEY_COUNTRY_LIST = "getCountryList"
    private const val SP_KEY_MONETARY_LIST = "getMonetaryList"
    private const val SP_KEY_TIMEZONE_LIST = "getTimezoneList"

    fun getCountryListBySp(): GetCountryListRes? {
        // The findSP check guards the read, so a missing key yields null without calling Gson.
        if (SPInstance.findSP(SP_KEY_COUNTRY_LIST)) {
            val sp = SPInstance.getSP(SP_KEY_COUNTRY_LIST)
            try {
                return GsonUtil.fromJson2Object(sp, GetCountryListRes::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    fun getMonetaryListBySp(): GetMoneyUnitRes? {
        if (SPInstance.findSP(SP_KEY_MONETARY_LIST)) {
            val sp = SPInstance.getSP(SP_KEY_MONETARY_LIST)
            try {
                return GsonUtil.fromJson2Object(sp, GetMoneyUnitRes::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    fun getTimezoneListBySp(): GetTimeZoneRes? {
        if (SPInstance.findSP(SP_KEY_TIMEZONE_LIST)) {
            val sp = SPInstance.getSP(SP_KEY_TIMEZONE_LIST)
            try {
                return GsonUtil.fromJson2Object(sp, GetTimeZoneRes::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    fun setCountryListBySp(res: GetCountryListRes?) {
        // Serializes the list with Gson and overwrites any earlier list under the same key.
        res?.let { SPInstance.putSP(SP_KEY_COUNTRY_LIST, GsonUtil.toJson(it)) }
    }

    fun setMonetaryListBySp(res: GetMoneyUnitRes?) {
        res?.let { SPInstance.putSP(SP_KEY_MONETARY_LIST, GsonUtil.toJson(it)) }
    }

    fun setTimezoneListBySp(res: GetTimeZoneRes?) {
        res?.let { SPInstance.putSP(SP_KEY_TIMEZONE_LIST, GsonUtil.toJson(it)) }
    }

    /**
     * After this, each getter returns null until its setter is called again.
     */
    fun clearAllSpRelatedLanguage() {
        SPInstance.removeSP(SP_KEY_COUNTRY_LIST)
        SPInstance.removeSP(SP_KEY_MONETARY_LIST)
        SPInstance.removeSP(SP_KEY_TIMEZONE_LIST)
    }
}

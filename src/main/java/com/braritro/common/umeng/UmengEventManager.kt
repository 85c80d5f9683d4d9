/*
 * Sends analytics events and page timing to Umeng. trackEvent adds the shared UmengCommonParamsKey
 * parameters to an optional caller map and passes it to MobclickAgent.onEvent. If any step throws,
 * the error is logged and the event is dropped. onPageStart and onPageEnd pass page names through
 * unchanged.
 */
package com.braritro.common.umeng

import android.content.Context
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.AppVersionInfoUtils
import com.braritro.common.util.CountryUtils
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

object UmengEventManager {
    /**
     * 获取当前的时间
     */
     private fun getCurrentTime() : String {
        val day = Date()
        // A new formatter is built on each call, using the device locale and default time zone,
        // and gives 24-hour text.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(day)
    }

    fun trackEvent(context: Context, eventKey: String, params: MutableMap<String,String>? = null) {
        try{
            // A map supplied by the caller is filled in place. The caller sees the added keys, and
            // any of its own entries with the same names are overwritten.
            val eventParams: MutableMap<String,String> = params ?: LinkedHashMap()
            eventParams[UmengCommonParamsKey.USER_ID] = CLUserManager.getUser()?.userId?:""
            eventParams[UmengCommonParamsKey.TIME] = getCurrentTime()
            eventParams[UmengCommonParamsKey.IS_CHINA] = if (BraritroApplication.isChinaApk) "true" else "false"
            eventParams[UmengCommonParamsKey.APP_VERSION] = AppVersionInfoUtils.getVersionName(context)?:""
            eventParams[UmengCommonParamsKey.COUNTRY_NAME] = CountryUtils.getCountryByLanguage()
            MobclickAgent.onEvent(context, eventKey, eventParams)
        }catch (e : Exception){
            LogUtils.e("UmengEventManager","trackEvent error")
        }
    }

    /**
     * 用户使用某个页面的开始
     */
    fun onPageStart(pageName: String) {
        MobclickAgent.onPageStart(pageName)
    }

    /**
     * 用户使用某个页面的终止
     */
    fun onPageEnd(pageName: String) {
        MobclickAgent.onPageEnd(pageName)
    }
}

/*
 * Opens the alarm detail web page by packing the alarm's ids into a JsAlarmDetailBean, turning it
 * into an h5_site_new URL with HSWebJumper and handing that URL to startWebContainerActivity.
 */
package com.teltator.installer.manager

import android.content.Context
import com.braritro.jscommonlib.bean.JsAlarmDetailBean
import com.braritro.remoteweb.household.HSWebJumper
import com.braritro.remoteweb.household.startWebContainerActivity

object AlarmManager {

    fun goAlarmDetail(
        context: Context,
        alarmType: Int,
        alarmId: String,
        siteId: String,
        alarmLevel: Int
    ) {
        val path = "/alarm/detail"
        // Argument names differ from bean fields: alarmType fills alarmState, siteId fills
        // stationId and alarmLevel fills appSubType.
        val alarmParamsStr = JsAlarmDetailBean(
            alarmId = alarmId,
            alarmState = alarmType,
            stationId = siteId,
            appSubType = alarmLevel
        )
        val url = HSWebJumper.getH5ModuleUrl(
            site = "h5_site_new",
            moduleName = path,
            bean = alarmParamsStr
        )
        startWebContainerActivity(context, url, isUseNotifyWeb = false)
    }
}

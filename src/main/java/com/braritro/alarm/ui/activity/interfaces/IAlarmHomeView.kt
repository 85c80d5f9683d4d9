/*
 * Lists the callbacks an alarm home screen implements: refresh start, list results, first-page
 * failure and the end of refresh or load-more. The two type-list callbacks have empty default
 * bodies, so an implementer overrides them only if it uses them.
 */
package com.braritro.alarm.ui.activity.interfaces

import com.braritro.alarm.net.res.GetUserDeviceTypesRes
import com.braritro.alarm.net.res.ListAlarmInfoRes
import com.braritro.common.base.constrct.IBaseView
import com.braritro.common.data.net.res.GetDeviceTypeI18nNameListByStationRes

interface IAlarmHomeView : IBaseView {

    fun refreshBegaining()

    /**
     * 刷新列表
     *
     * @param alarmInfoAllRes
     */
    fun refreshList(alarmInfoAllRes: ListAlarmInfoRes?)

    /**
     * 首页加载失败
     *
     * @param msg
     */
    fun onFirstPageFail(msg: String?)

    /**
     * 刷新结束
     */
    fun onRefreshOrLoadMoreEnd()

    /**
     * 获取告警类型列表
     *
     * @param alarmTypeRes
     */
    fun getAlarmTypes(alarmTypeRes: GetDeviceTypeI18nNameListByStationRes?) {}

    /**
     * 获取设备类型列表
     *
     */
    fun getUserDeviceTypesList(res: GetUserDeviceTypesRes?) {}
}

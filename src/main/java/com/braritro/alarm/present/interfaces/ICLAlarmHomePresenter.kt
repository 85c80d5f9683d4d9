/*
 * Presenter contract for the alarm home view, with one call that loads alarm types and then
 * refreshes the page list.
 */
package com.braritro.alarm.present.interfaces

import com.braritro.alarm.ui.activity.interfaces.IAlarmHomeView
import com.braritro.common.base.constrct.IBasePresenter

interface ICLAlarmHomePresenter : IBasePresenter<IAlarmHomeView> {
    fun getAlarmTypesThenRefreshPageList()
}

/*
 * Answers a load-more check from the alarm list's paging: true while the current page is below the
 * page count, so page 2 of 3 gives true.
 */
package com.teltator.installer.warning.ui.activity

import com.drake.brv.BindingAdapter
import com.teltator.installer.data.network.resp.AlarmListResp

internal class AlarmHasMoreCheck(private val alarmListResp: AlarmListResp) : (BindingAdapter) -> Boolean {
  override fun invoke(adapter: BindingAdapter): Boolean = alarmListResp.current < alarmListResp.pages
}

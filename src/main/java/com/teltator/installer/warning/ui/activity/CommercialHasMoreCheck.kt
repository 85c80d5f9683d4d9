/*
 * Answers a load-more check from commercial alarm paging: true while current is below pages, so
 * page 3 of 3 reports no more.
 */
package com.teltator.installer.warning.ui.activity

import com.drake.brv.BindingAdapter
import com.teltator.installer.data.network.resp.CommercialAlarmListResp

internal class CommercialHasMoreCheck(private val commercialResp: CommercialAlarmListResp) : (BindingAdapter
  ) -> Boolean {
  override fun invoke(adapter: BindingAdapter): Boolean = commercialResp.current < commercialResp.pages
}

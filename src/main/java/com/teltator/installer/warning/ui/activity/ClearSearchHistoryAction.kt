/*
 * Clears the current user's warning search history by removing the "WARNING_SEARCH_" + userId
 * preference, emptying mHistoryList, then refreshing the view.
 */
package com.teltator.installer.warning.ui.activity

import com.braritro.baselib.utils.SpUtils

class ClearSearchHistoryAction(private val activity: WarningSearchActivity) : () -> Unit {
    override fun invoke() {
        SpUtils.getSPInstance().removeSP(StringBuilder("WARNING_SEARCH_").append(activity.userId).toString())
        activity.mHistoryList.clear()
        activity.updateHistoryView()
    }
}
